// Stand-in for the WMRouter URI router (not served by Maven): how an interceptor lets a request go on or stops it.
package com.sankuai.waimai.router.core

interface UriCallback {
    /** Goes on to the next interceptor, then to the target page. */
    fun onNext()

    /** Stops the request here with [resultCode]. */
    fun onComplete(resultCode: Int)
}
