/*
 * Handles username login and registration: each sends an MD5 hash of the password, stores the
 * returned token, loads the user's own profile into the account service and then posts the token
 * to a live data the screens observe. Failures reach the error lambda given to requestError, which
 * shows a localized text for one known code, the server's desc for other codes, or a plain message
 * otherwise.
 */
package com.bribevex.module_auth.viewmodel

import com.hjq.toast.ToastUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.bribevex.common.base.BaseViewModel
import com.bribevex.common.base.eventVM
import com.bribevex.common.ext.getStringExt
import com.bribevex.common.ext.launchUI
import com.bribevex.common.ext.toResult
import com.bribevex.common.repository.CommonRepository
import com.bribevex.common.util.string.MD5
import com.bribevex.data.network.response.TokenSO
import com.bribevex.data.service.WMServiceManager
import com.bribevex.module_auth.R
import com.bribevex.module_auth.repository.UserRepository
import com.bribevex.network.ext.getMsg

class LoginUserViewModel : BaseViewModel() {
    /**
     * Both are set only at the end of their request, after the token and user have been stored.
     */
    val onLoginSuccess = UnPeekLiveData<TokenSO>()
    val onRegSuccess = UnPeekLiveData<TokenSO>()

    fun login(username: String, password: String) {
        requestError(true, true, {
            // If the error converts to a result, its code picks the message; if not, getMsg is
            // shown on the UI via launchUI.
            it.toResult()?.apply {
                if (this.code == "auth.username.wrong") {
                    ToastUtils.show(getStringExt(R.string.wrong_password))
                } else {
                    ToastUtils.show(this.desc)
                }
            } ?: it.getMsg()?.apply { launchUI { ToastUtils.show(this@apply) } }
        }) {
            // saveToken runs before getUserInfoSelf, so the profile request happens after the new
            // token is stored.
            val token = CommonRepository.usernameLogin(username, MD5.getStringMD5(password))
            WMServiceManager.accountService.saveToken(token.token)
            WMServiceManager.accountService.setUser(UserRepository.getUserInfoSelf())
            onLoginSuccess.value = token
        }
    }

    fun signUp(username: String, password: String) {
        requestError(true, true, {
            it.toResult()?.apply {
                if (this.code == "auth.username.exists") {
                    ToastUtils.show(getStringExt(R.string.user_name_taken))
                } else {
                    ToastUtils.show(this.desc)
                }
            } ?: it.getMsg()?.apply { launchUI { ToastUtils.show(this@apply) } }
        }) {
            val token = CommonRepository.usernameReg(username, MD5.getStringMD5(password))
            // Completes the invite only when the event model holds an inviteUserId; a failure here
            // stops the token and user steps below.
            eventVM.inviteUserId?.apply {
                CommonRepository.finishRegInvite(0, this)
            }
            WMServiceManager.accountService.saveToken(token.token)
            WMServiceManager.accountService.setUser(UserRepository.getUserInfoSelf())
            onRegSuccess.value = token
        }

    }

}
