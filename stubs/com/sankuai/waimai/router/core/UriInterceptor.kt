// Stand-in for the WMRouter URI router (not served by Maven): a step run before a route's page opens.
package com.sankuai.waimai.router.core

interface UriInterceptor {
    /** Must end by calling callback.onNext() to go on or callback.onComplete(code) to stop. */
    fun intercept(request: UriRequest, callback: UriCallback)
}
