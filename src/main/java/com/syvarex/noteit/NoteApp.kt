/*
 * Stores the application as the shared app context first, then runs the common start-up tasks.
 */
package com.syvarex.noteit

import android.app.Application
import com.bribevex.common.base.appContext
import com.bribevex.common.util.initAppTasks

class NoteApp : Application() {
    override fun onCreate() {
        super.onCreate()
        appContext = this
        initAppTasks()
    }
}
