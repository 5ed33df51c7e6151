/*
 * Start-up task, created by AppTaskFactory under TASK_ID, that sets process-wide defaults for
 * toasts, pull-to-refresh layouts and LoadSir state pages. The refresh and LoadSir settings are
 * static defaults, so they only reach layouts and pages created after run has executed.
 */
package com.bribevex.common.util

import android.app.Application
import com.effective.android.anchors.task.Task
import com.hjq.toast.ToastUtils
import com.hjq.toast.style.ToastWhiteStyle
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.bribevex.common.R
import com.bribevex.common.base.appContext
import com.bribevex.common.ext.getColorExt
import com.bribevex.common.net.LoadingCallback
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class InitComm : Task(TASK_ID, false) {

    companion object {
        /**
         * The same constant is used by initAppTasks and AppTaskFactory, so the project adds and
         * creates this task under one id.
         */
        const val TASK_ID = "InitComm"
    }

    override fun run(name: String) {
        // appContext must be the Application instance, or this cast throws.
        ToastUtils.init(appContext as Application, ToastWhiteStyle(appContext))

        // Applies to every SmartRefreshLayout created later, letting its content scroll once
        // loading finishes.
        SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
            layout.setEnableScrollContentWhenLoaded(true)
        }

        // A new header is built for each layout, with a white accent colour.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            ClassicsHeader(context).apply {
                setAccentColor(getColorExt(R.color.white))
            }
        }

        // A new footer is built for each layout, with the same white accent colour.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(context).apply {
                setAccentColor(getColorExt(R.color.white))
            }
        }

        //异常事件页配置
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
    }

}
