/*
 * Gates router navigation on login. When an account token exists, navigation continues while the
 * Firebase push token is fetched in the background, cached in MMKV under "PushToken" and sent to
 * the server with errors ignored. Without a token, the login page opens and the request completes
 * with code 301.
 */
package com.bribevex.module_auth.interceptor

import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.bribevex.common.ext.launchNet
import com.bribevex.common.ext.mmkv
import com.bribevex.common.repository.CommonRepository
import com.bribevex.data.service.WMServiceManager
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

class LoginInterceptor : UriInterceptor {
    override fun intercept(request: UriRequest, callback: UriCallback) {
        val token = WMServiceManager.accountService.token
        Log.d("Quill", "Login Token present: ${token != null}")
        token?.run {
            // Add Push Token
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("Quill", "Fetching FCM registration token failed", task.exception)
                    // A failed fetch only logs, and navigation is not held up by it.
                    return@addOnCompleteListener
                }
                // Get new FCM registration token
                task.result?.run {
                    Log.d("Quill", "pushToken received")
                    mmkv.encode("PushToken", this)
                    launchNet(ignoreError = true) {
                        CommonRepository.pushToken(this@run)
                    }
                }
            }
            // Returning here keeps the login redirect below from running for a logged-in user.
            return callback.onNext()
        }
        // Without a token, the login page opens instead of continuing, and the request ends as
        // redirected.
        Router.startPageUri(request.context, "/path/login")
        callback.onComplete(301)
    }

}
