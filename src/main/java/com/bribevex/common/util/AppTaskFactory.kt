package com.bribevex.common.util

import android.util.Base64
import com.bribevex.common.BuildConfig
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
    // The manager runs in debuggable mode only in builds whose type is not product. Ids must match
    // the tasks AppTaskFactory creates.
    AnchorsManager.getInstance().debuggable(BuildConfig.BUILD_TYPE != "product")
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
