// Stand-in for Firebase's app entry point (Firebase Messaging is a push service that cannot run
// here): initializeApp keeps the application context the FirebaseMessaging stand-in works with.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        @Volatile
        private var instance: FirebaseApp? = null

        /** Call at start-up; a later call replaces the app (each Robolectric test starts a new Application). */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp =
            FirebaseApp(context.applicationContext).also { instance = it }

        @JvmStatic
        fun getInstance(): FirebaseApp = checkNotNull(instance) { "FirebaseApp.initializeApp(context) was not called" }
    }
}
