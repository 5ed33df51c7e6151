package com.bribevex.common.ui.view.font

import android.content.Context
import android.util.AttributeSet
import com.syvarex.doodle.core.BaseCoreDrawView

/**
 * The surface a font character is drawn on: the doodle draw view.
 */
class FontDrawView(context: Context, attrs: AttributeSet?) : BaseCoreDrawView(context, attrs)
