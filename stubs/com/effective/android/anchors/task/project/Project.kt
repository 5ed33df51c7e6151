// Stand-in for the Anchors start-up task library (not served by Maven): a named list of tasks.
package com.effective.android.anchors.task.project

import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.TaskCreator

/** The tasks to start, in the order they were added. */
class Project private constructor(val name: String, val tasks: List<Task>) {

    class Builder(private val name: String, private val factory: TaskFactory) {
        private val tasks = ArrayList<Task>()

        fun add(taskId: String): Builder {
            tasks += factory.getTask(taskId)
            return this
        }

        fun build(): Project = Project(name, tasks.toList())
    }

    /** Creates each task once through [creator] and hands out the same one afterwards. */
    open class TaskFactory(private val creator: TaskCreator) {
        private val tasks = HashMap<String, Task>()

        @Synchronized
        fun getTask(id: String): Task = tasks.getOrPut(id) { creator.createTask(id) }
    }
}
