package com.bribevex.common.util

import com.bribevex.data.network.api.Api
import com.bribevex.data.service.WMServiceManager
import com.effective.android.anchors.task.Task
import rxhttp.wrapper.param.RxHttp

/**
 * Points RxHttp at the backend, from the system property noteit.api.domain (default
 * Api.domain()), and sends the saved token with every request.
 */
class InitNetWork : Task("InitNetWork", false) {

    override fun run(name: String) {
        RxHttp.init(System.getProperty("noteit.api.domain") ?: Api.domain())
        RxHttp.setHeaderProvider {
            WMServiceManager.accountService.token?.let { mapOf("Authorization" to "Bearer $it") } ?: emptyMap()
        }
    }
}
