package com.bribevex.common.ext

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.tencent.mmkv.MMKV
import com.bribevex.common.base.appContext
import com.bribevex.data.network.response.UserInfoVO
import com.bribevex.data.service.WMServiceManager
import com.bribevex.network.ext.getMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import rxhttp.wrapper.exception.ParseException
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType

/**
 * The activity resumed last, kept up to date by the InitAppLifecycle task.
 */
val currentActivity: Activity?
    get() = currentActivityRef?.get()

internal var currentActivityRef: WeakReference<Activity>? = null

/**
 * The signed-in user, or null.
 */
val self: UserInfoVO?
    get() = WMServiceManager.accountService.userInfo

val mmkv: MMKV
    get() = MMKV.defaultMMKV()

private val appScope = MainScope()

fun getColorExt(@ColorRes id: Int): Int = ContextCompat.getColor(appContext, id)

fun getStringExt(@StringRes id: Int, vararg args: Any): String = appContext.getString(id, *args)

/**
 * Runs a request outside any screen; a failure is toasted unless ignoreError.
 */
fun launchNet(ignoreError: Boolean = false, block: suspend CoroutineScope.() -> Unit) =
    appScope.launch {
        try {
            block()
        } catch (e: Exception) {
            if (!ignoreError) {
                ToastUtils.show(e.getMsg())
            }
        }
    }

fun launchUI(block: suspend CoroutineScope.() -> Unit) = appScope.launch { block() }

fun Any.toJsonStr(): String = Gson().toJson(this)

/**
 * The code and description of the server's error reply.
 */
data class ResultEntity(val code: String?, val desc: String?)

fun Throwable.toResult(): ResultEntity? =
    (this as? ParseException)?.let { ResultEntity(it.errorCode, it.message) }

/**
 * The class of type argument index in the nearest generic superclass of obj, e.g. the binding or
 * view model class a fragment is declared with.
 */
fun getGenericParam(index: Int, obj: Any): Any {
    var type = obj.javaClass.genericSuperclass
    var clazz: Class<*> = obj.javaClass
    while (type !is ParameterizedType || type.actualTypeArguments.size <= index) {
        clazz = clazz.superclass
        type = clazz.genericSuperclass
    }
    val argument = type.actualTypeArguments[index]
    return if (argument is ParameterizedType) argument.rawType else argument
}
