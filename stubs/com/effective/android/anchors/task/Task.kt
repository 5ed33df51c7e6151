// Stand-in for the Anchors start-up task library (not served by Maven): a start-up task.
package com.effective.android.anchors.task

/** One start-up step, run by AnchorsManager on the starting thread or, when [isAsync], on its own thread. */
abstract class Task @JvmOverloads constructor(val id: String, val isAsync: Boolean = false) {
    /** Does the work; [name] is the task's id. */
    abstract fun run(name: String)
}
