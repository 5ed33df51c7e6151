package com.bribevex.common.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hjq.toast.ToastUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.bribevex.common.util.XLog
import com.bribevex.network.entity.ErrorEntity
import com.bribevex.network.entity.LoadingEntity
import com.bribevex.network.ext.getMsg
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    val loadingChange = UiLoadingChange()

    /**
     * Set once the screen's first data load ran; kept with the view model across view recreation.
     */
    var loadingFinished = false

    class UiLoadingChange {
        val loading = UnPeekLiveData<LoadingEntity>()
        val showEmpty = UnPeekLiveData<ErrorEntity>()
        val showError = UnPeekLiveData<ErrorEntity>()
        val showSuccess = UnPeekLiveData<Boolean>()
    }

    fun request(showLoading: Boolean = false, block: suspend () -> Unit): Job =
        requestError(showLoading, block = block)

    /**
     * Runs block on the main thread. On failure onError runs first; then messageError takes the
     * error if given, else the error's message is toasted unless customError says the caller
     * shows its own.
     */
    fun requestError(
        showLoading: Boolean = false,
        customError: Boolean = false,
        onError: ((Throwable) -> Unit)? = null,
        messageError: ((Throwable) -> Unit)? = null,
        block: suspend () -> Unit
    ): Job = viewModelScope.launch {
        if (showLoading) {
            loadingChange.loading.value = LoadingEntity(1, true)
        }
        try {
            block()
            loadingChange.showSuccess.value = true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            XLog.e("Request", e.message)
            onError?.invoke(e)
            if (messageError != null) {
                messageError(e)
            } else if (!customError) {
                ToastUtils.show(e.getMsg())
            }
            loadingChange.showError.value = ErrorEntity(if (showLoading) 1 else 2, e.getMsg() ?: "", e)
        } finally {
            if (showLoading) {
                loadingChange.loading.value = LoadingEntity(1, false)
            }
        }
    }
}
