// Stand-in for the LoadSir library (not served by Maven): the success state.
package com.kingja.loadsir.callback

/** Success shows the page's own content, so it has no layout of its own. */
class SuccessCallback : Callback() {
    override fun onCreateView(): Int = 0
}
