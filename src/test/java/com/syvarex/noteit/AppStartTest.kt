/*
 * Checks where the launcher sends the app. With no saved token it opens the log-in flow on its
 * first screen. With a token from signIn it opens the main screen, and the Firebase push token
 * must then reach the server for that user within waitUntil's timeout.
 */
package com.syvarex.noteit

import com.bribevex.livehouse.ui.activity.MainActivity
import com.bribevex.livehouse.ui.fragment.MainFragment
import com.bribevex.module_auth.RegisterActivity
import com.bribevex.module_auth.ui.fragment.LoginMainFragment
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class AppStartTest : AppTest() {

    @Test
    fun withoutTokenTheLogInFlowOpens() {
        val intent = launch()
        assertEquals(RegisterActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        assertTrue(shownFragment(activity) is LoginMainFragment)
    }

    @Test
    fun withSavedTokenTheMainScreenOpensAndThePushTokenReachesTheServer() {
        val user = signIn()
        val intent = launch()
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertTrue(shownFragment(activity) is MainFragment)
        val pushToken = FirebaseMessaging.getInstance().token.result
        // The app sends the token on another thread, so the server is polled instead of checked
        // once.
        waitUntil { server.pushTokenOf(user.id) == pushToken }
    }
}
