// Stand-in for the Anchors start-up task library (not served by Maven): only the members this app calls.
package com.effective.android.anchors

import android.os.SystemClock
import android.util.Log
import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.project.Project
import kotlin.concurrent.thread

/**
 * Runs a project's tasks in the order added: plain ones on the calling thread, async ones each on
 * a thread of its own. start() returns once every anchor task has finished.
 */
class AnchorsManager private constructor() {
    private var debuggable = false
    private val anchors = LinkedHashSet<String>()

    fun debuggable(debuggable: Boolean): AnchorsManager {
        this.debuggable = debuggable
        return this
    }

    fun addAnchor(vararg taskIds: String): AnchorsManager {
        anchors += taskIds
        return this
    }

    @Synchronized
    fun start(project: Project) {
        log("start project ${project.name}, anchors $anchors")
        val waitFor = ArrayList<Thread>()
        for (task in project.tasks) {
            if (task.isAsync) {
                val t = thread(name = "anchors-${task.id}") { runTask(task) }
                if (task.id in anchors) waitFor += t
            } else {
                runTask(task)
            }
        }
        waitFor.forEach { it.join() }
        anchors.clear()
        log("project ${project.name} anchors done")
    }

    private fun runTask(task: Task) {
        val begin = SystemClock.uptimeMillis()
        task.run(task.id)
        log("task ${task.id} done on ${Thread.currentThread().name} in ${SystemClock.uptimeMillis() - begin} ms")
    }

    private fun log(message: String) {
        if (debuggable) Log.d("Anchors", message)
    }

    companion object {
        private val instance = AnchorsManager()

        @JvmStatic
        fun getInstance(): AnchorsManager = instance
    }
}
