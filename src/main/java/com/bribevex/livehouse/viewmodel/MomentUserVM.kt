/*
 * Backs a user's moment page: it pages that user's moments, loads their profile, deletes a moment
 * and toggles following. The uid field feeds both the paging and the follow calls, so set it
 * before either runs. switchFollow reads the follow state from the profile that getUserInfo last
 * posted.
 */
package com.bribevex.livehouse.viewmodel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.bribevex.common.base.BaseListViewModel
import com.bribevex.common.repository.CommonRepository
import com.bribevex.data.network.base.ProgressState
import com.bribevex.data.network.response.FollowState
import com.bribevex.data.network.response.UserInfoVO
import com.bribevex.data.network.response.isFollowed

/**
 * 观察者：  朋友圈用户主页
 */
class MomentUserVM : BaseListViewModel() {

    override suspend fun onRequest(
        offset: Long,
        keyword: String?
    ): Pair<List<Any>, Long> {
        // Uses uid as it is set on this object; the response supplies the items and the offset for
        // the next page.
        val so = CommonRepository.getTargetMomentList(uid, offset)
        return so.list to so.offset
    }

    var uid : Long = 0

    val onGetUserInfo = UnPeekLiveData<UserInfoVO>()

    /**
     * 关注按钮的状态变化：  正在请求、正常
     * @see ProgressState
     */
    var onFollowBtnStatusChange = UnPeekLiveData<ProgressState>()

    /**
     * 关注情况的变化
     */
    var onFollowStatusChange = UnPeekLiveData<FollowState?>()

    /**
     * 删除moment成功的回调，入参 目标id
     */
    val onDeleteMomentSuccess = UnPeekLiveData<String>()

    fun deleteItem(momentId: String) = request(showLoading = true) {
        CommonRepository.deleteMoment(momentId)
        // Posted only after deleteMoment has returned, and it carries the id so the view can drop
        // that item.
        onDeleteMomentSuccess.value = momentId
    }

    /**
     * 关注、取关用户
     */
    fun switchFollow() {
        val userInfo = onGetUserInfo.value ?: return
        // Until a profile with a follow state has been loaded, switchFollow does nothing and the
        // button state stays as it was.
        val followStatus = userInfo.followStatus ?: return
        onFollowBtnStatusChange.value = ProgressState.Loading
        if (followStatus.isFollowed()) {
            // 已经关注了，是主动取关
            requestError(onError = {
                onFollowBtnStatusChange.value = ProgressState.Normal
            }) {
                onFollowStatusChange.value = CommonRepository.unFollow(uid)
                // Writing the result back into the held profile makes the next switchFollow take
                // the opposite branch.
                onGetUserInfo.value?.followStatus = onFollowStatusChange.value
                onFollowBtnStatusChange.value = ProgressState.Normal
            }
        } else {
            // 未关注，是主动关注
            requestError(onError = {
                onFollowBtnStatusChange.value = ProgressState.Normal
            }) {
                onFollowStatusChange.value = CommonRepository.follow(uid)
                onGetUserInfo.value?.followStatus = onFollowStatusChange.value
                onFollowBtnStatusChange.value = ProgressState.Normal
            }
        }
    }

    fun getUserInfo(id: Long) = request {
        onGetUserInfo.value = CommonRepository.getUserDetail(id)
    }
}
