/*
 * Drives an app start the way the launcher would. The launcher activity is set up and the main
 * looper is drained so it can start its next activity. The recorded intent is then replayed into a
 * second Robolectric activity of whatever class that intent names. After more looper draining, the
 * name of the nav host's current destination is printed, followed by every visible non-blank text
 * found by a depth-first walk of the window.
 */
package com.syvarex.noteit

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app under Robolectric as a user would, from the launcher, and prints the screen it
 * lands on with its visible text (see README). Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {

    @Test
    fun run() {
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // If the launcher started nothing, this is null, and the next line fails on it.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Fifty rounds of draining with 20 ms sleeps give about a second of wall time for work
        // posted from other threads to reach the main looper.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val host = (activity as FragmentActivity).supportFragmentManager.primaryNavigationFragment as NavHostFragment
        println("Screen: ${type.simpleName} > ${host.childFragmentManager.primaryNavigationFragment?.javaClass?.simpleName}")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  [${view.text}]")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
