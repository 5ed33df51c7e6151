/*
 * Inflates the name input form's binding into this ConstraintLayout and exposes it as vb, so
 * callers reach the field's views directly.
 */
package com.bribevex.common.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bribevex.common.databinding.LayoutNameInputFormBinding

/**
 * An input field for a name.
 */
class InputNameFormLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val vb = LayoutNameInputFormBinding.inflate(LayoutInflater.from(context), this)
}
