package com.bribevex.common.net

import com.kingja.loadsir.callback.Callback
import com.bribevex.common.R

/**
 * The loading page shown while a page's content loads.
 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_custom_progress_dialog_view
}
