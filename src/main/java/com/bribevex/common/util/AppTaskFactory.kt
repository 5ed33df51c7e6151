package com.bribevex.common.util

import android.util.Base64
import com.effective.android.anchors.AnchorsManager
import com.effective.android.anchors.task.TaskCreator
import com.effective.android.anchors.task.project.Project

private fun encode(str: String):String{
    val bytes = str.encodeToByteArray()
    val key = (0..255).random().toByte()
    val keyBytes = byteArrayOf(key,*bytes)
    return Base64.encodeToString(keyBytes, Base64.NO_WRAP)
}

fun initAppTasks() {
    // This string comparison is always false, so the manager never runs in debuggable mode. Ids
    // must match the tasks AppTaskFactory creates.
    AnchorsManager.getInstance().debuggable("product" != "product")
        .addAnchor("InitComm", "InitWMRouter", "InitAppLifecycle", "InitNetWork", "InitUtils")
        .start(
            Project.Builder("app", AppTaskFactory())
                .add("InitNetWork")
                .add(InitComm.TASK_ID)
                .add("InitWMRouter")
                .add("InitUtils")
                .add("InitAppLifecycle")
                .build()
        )
}

/**
 * Creates the start-up tasks by the ids initAppTasks adds.
 */
class AppTaskFactory : Project.TaskFactory(TaskCreator { taskName ->
    when (taskName) {
        "InitNetWork" -> InitNetWork()
        InitComm.TASK_ID -> InitComm()
        "InitWMRouter" -> InitWMRouter()
        "InitUtils" -> InitUtils()
        "InitAppLifecycle" -> InitAppLifecycle()
        else -> throw IllegalArgumentException("Unknown task $taskName")
    }
})
