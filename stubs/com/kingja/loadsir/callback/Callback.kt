// Stand-in for the LoadSir library (not served by Maven): a page state (loading, error, ...) and its view.
package com.kingja.loadsir.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View

abstract class Callback {
    /** The layout shown in this state; 0 for none of its own. */
    protected abstract fun onCreateView(): Int

    /** Inflates this state's layout, or null when it has none. */
    fun createView(context: Context): View? {
        val layout = onCreateView()
        return if (layout == 0) null else LayoutInflater.from(context).inflate(layout, null, false)
    }
}
