// Stand-in for the image preview library's photo view (not served by Maven): the picture shown by
// the preview screen (FragmentImagePreviewBinding.content); a plain ImageView.
package com.previewlibrary.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class PhotoLayerClick @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs)
