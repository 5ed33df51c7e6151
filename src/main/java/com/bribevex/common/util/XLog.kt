/*
 * Logs to Logcat, turning a null message into an empty string.
 */
package com.bribevex.common.util

import android.util.Log

object XLog {
    fun d(tag: String, msg: String?) {
        Log.d(tag, msg ?: "")
    }

    fun e(tag: String, msg: String?) {
        Log.e(tag, msg ?: "")
    }
}
