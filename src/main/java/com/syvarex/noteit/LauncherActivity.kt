package com.syvarex.noteit

import android.app.Activity
import android.os.Bundle
import com.sankuai.waimai.router.Router

/**
 * Opens the main screen through its route, whose log-in check may open the log-in flow instead.
 */
class LauncherActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Router.startPageUri(this, "/path/main")
        finish()
    }
}
