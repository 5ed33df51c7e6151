// Stand-in for Firebase Messaging (a push service that cannot run here): hands out one random push
// token per install, kept in SharedPreferences. Needs FirebaseApp.initializeApp(context) first.
package com.google.firebase.messaging

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.security.SecureRandom

class FirebaseMessaging private constructor(private val app: FirebaseApp) {

    /** This install's push token, made on first use. */
    val token: Task<String>
        get() = Tasks.forResult(installToken())

    private fun installToken(): String = synchronized(FirebaseMessaging::class.java) {
        val prefs = app.applicationContext.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE)
        prefs.getString("token", null) ?: run {
            val bytes = ByteArray(24).also { SecureRandom().nextBytes(it) }
            val token = bytes.joinToString("") { "%02x".format(it) }
            prefs.edit().putString("token", token).commit()
            token
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseMessaging = FirebaseMessaging(FirebaseApp.getInstance())
    }
}
