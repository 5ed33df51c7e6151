/*
 * Startup task that registers activity lifecycle callbacks on the application. It updates the weak
 * reference behind currentActivity when an activity is created or resumed, and clears it when that
 * activity is destroyed.
 */
package com.bribevex.common.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.effective.android.anchors.task.Task
import com.bribevex.common.base.appContext
import com.bribevex.common.ext.currentActivityRef
import java.lang.ref.WeakReference

/**
 * Keeps currentActivity pointing at the activity resumed last.
 */
class InitAppLifecycle : Task("InitAppLifecycle", false) {
    override fun run(name: String) {
        appContext.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Set on creation too, so an activity counts as current before it reaches
                // onResume.
                currentActivityRef = WeakReference(activity)
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {
                currentActivityRef = WeakReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                // Clears only if the destroyed activity is still the one held; a newer activity
                // resumed in between stays.
                if (currentActivityRef?.get() === activity) {
                    currentActivityRef = null
                }
            }
        })
    }
}
