package com.bribevex.common.util

import com.effective.android.anchors.task.Task
import com.google.firebase.FirebaseApp
import com.tencent.mmkv.MMKV
import com.bribevex.common.base.appContext

class InitUtils : Task("InitUtils", false) {
    override fun run(name: String) {
        MMKV.initialize(appContext)
        FirebaseApp.initializeApp(appContext)
    }
}
