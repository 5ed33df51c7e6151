package com.bribevex.widget.ext

import android.content.res.Resources

/**
 * Density-independent pixels to pixels.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
