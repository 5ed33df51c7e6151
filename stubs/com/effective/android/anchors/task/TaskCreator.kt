// Stand-in for the Anchors start-up task library (not served by Maven): makes a task from its id.
package com.effective.android.anchors.task

fun interface TaskCreator {
    fun createTask(taskName: String): Task
}
