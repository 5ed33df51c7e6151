package com.bribevex.common.base

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.bribevex.common.R
import com.bribevex.common.ext.getStringExt
import com.bribevex.common.ext.self
import com.bribevex.common.repository.CommonRepository
import com.bribevex.data.network.response.ConfigSO
import com.bribevex.data.network.response.FollowState
import com.bribevex.data.network.response.MomentSO

class EventViewModel : BaseViewModel() {

    /**
     * Simple class name of the destination shown last.
     */
    var lastDestination: String? = null

    /**
     * (destination left, destination entered), by simple class name.
     */
    val onDestinationChange = UnPeekLiveData<Pair<String?, String?>>()

    /**
     * (user id, new follow state) after a follow or unfollow.
     */
    val onFollowStateChange = UnPeekLiveData<Pair<Long, FollowState?>>()

    val onPostMoment = UnPeekLiveData<MomentSO>()

    /**
     * Set when the account was just created.
     */
    var justReg = false

    /**
     * The user whose invite brought this install, finished after sign-up.
     */
    var inviteUserId: Long? = null

    private var config: ConfigSO? = null

    /**
     * The text to share: the share host followed by the user's share code. Calls back at once once
     * the config is loaded, else after loading it.
     */
    fun getShareContent(callback: (String) -> Unit) {
        config?.let {
            callback(shareContent(it))
            return
        }
        request {
            val loaded = CommonRepository.getConfig()
            config = loaded
            callback(shareContent(loaded))
        }
    }

    private fun shareContent(config: ConfigSO) =
        getStringExt(R.string.share_content, "${config.shareHost ?: ""}${self?.shareCode ?: ""}")
}
