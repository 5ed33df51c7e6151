// Stand-in for the ToastUtils library (not served by Maven): its white toast style.
package com.hjq.toast.style

import android.content.Context
import android.graphics.Color
import com.hjq.toast.IToastStyle

/** Dark text on a white rounded box; sizes from the context's display density. */
class ToastWhiteStyle(context: Context) : IToastStyle {
    private val density = context.resources.displayMetrics.density
    override val backgroundColor = Color.WHITE
    override val textColor = 0xDE000000.toInt()
    override val textSizeSp = 14f
    override val cornerRadiusPx = 8 * density
    override val paddingPx = (12 * density).toInt()
}
