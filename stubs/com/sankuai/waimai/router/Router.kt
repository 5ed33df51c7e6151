// Stand-in for the WMRouter URI router (not served by Maven): only the members this app calls, plus
// register(), which the app's start-up uses in place of the library's generated route table.
package com.sankuai.waimai.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest
import java.util.concurrent.ConcurrentHashMap

/** Opens pages by path (e.g. "/path/main"): the path's interceptors run in order, then its activity starts. */
object Router {
    private const val TAG = "Router"

    private class Route(val target: Class<out Activity>, val interceptors: List<UriInterceptor>)

    private val routes = ConcurrentHashMap<String, Route>()

    @JvmStatic
    fun register(path: String, target: Class<out Activity>, vararg interceptors: UriInterceptor) {
        routes[path] = Route(target, interceptors.toList())
    }

    /** Opens the page registered for [uri]'s path. */
    @JvmStatic
    fun startPageUri(context: Context, uri: String) {
        val parsed = Uri.parse(uri)
        val route = routes[parsed.path]
        if (route == null) {
            Log.w(TAG, "no page registered for $uri")
            return
        }
        val request = UriRequest(context, parsed)
        intercept(request, route.interceptors, 0) {
            val intent = Intent(context, route.target).setData(parsed)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /** Like [startPageUri]; an http(s) [uri] opens in a viewer (browser) app instead. */
    @JvmStatic
    fun startUri(context: Context?, uri: String) {
        if (context == null) {
            Log.w(TAG, "no context to open $uri")
            return
        }
        val parsed = Uri.parse(uri)
        if (parsed.scheme == "http" || parsed.scheme == "https") {
            val intent = Intent(Intent.ACTION_VIEW, parsed)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else {
            startPageUri(context, uri)
        }
    }

    private fun intercept(request: UriRequest, interceptors: List<UriInterceptor>, index: Int, open: () -> Unit) {
        if (index == interceptors.size) {
            open()
            return
        }
        interceptors[index].intercept(request, object : UriCallback {
            override fun onNext() = intercept(request, interceptors, index + 1, open)

            override fun onComplete(resultCode: Int) {
                Log.d(TAG, "${request.uri} stopped by ${interceptors[index].javaClass.simpleName}: $resultCode")
            }
        })
    }
}
