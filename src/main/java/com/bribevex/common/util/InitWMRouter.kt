package com.bribevex.common.util

import com.effective.android.anchors.task.Task
import com.bribevex.livehouse.ui.activity.MainActivity
import com.bribevex.module_auth.RegisterActivity
import com.bribevex.module_auth.interceptor.LoginInterceptor
import com.sankuai.waimai.router.Router

/**
 * Registers the page routes: the main screen behind the log-in check, and the log-in flow.
 */
class InitWMRouter : Task("InitWMRouter", false) {
    override fun run(name: String) {
        Router.register("/path/main", MainActivity::class.java, LoginInterceptor())
        Router.register("/path/login", RegisterActivity::class.java)
    }
}
