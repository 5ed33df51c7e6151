package com.bribevex.common.repository

import com.bribevex.data.network.api.Api
import com.bribevex.data.network.request.OssType
import com.bribevex.data.network.response.ConfigSO
import com.bribevex.data.network.response.FollowState
import com.bribevex.data.network.response.ListSO
import com.bribevex.data.network.response.MomentSO
import com.bribevex.data.network.response.TokenSO
import com.bribevex.data.network.response.UploadParamsSO
import com.bribevex.data.network.response.UserInfoVO
import com.bribevex.data.network.response.WhiteListSO
import com.bribevex.data.service.WMServiceManager
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse
import java.io.File

/**
 * Calls of the app's REST backend shared by the screens. Every call suspends until the reply
 * arrives; an error reply throws ParseException.
 */
object CommonRepository {

    /**
     * Who sees a moment.
     */
    enum class VisibleType {
        world, followers, friends, onlyMe
    }

    suspend fun pushToken(token: String) {
        RxHttp.postJson(Api.POST_PUSH_FB_TOKEN).add("token", token).toResponse<Any?>().await()
    }

    suspend fun usernameLogin(username: String, passwordMd5: String) =
        RxHttp.postJson(Api.AUTH_USERNAME_LOGIN).add("username", username).add("password", passwordMd5)
            .toResponse<TokenSO>().await()

    /**
     * The new token is saved at once: sign-up finishes a pending invite before it saves the
     * token itself, and that call must already be made as the new user.
     */
    suspend fun usernameReg(username: String, passwordMd5: String) =
        RxHttp.postJson(Api.AUTH_USERNAME_REG).add("username", username).add("password", passwordMd5)
            .toResponse<TokenSO>().await()
            .also { WMServiceManager.accountService.saveToken(it.token) }

    /**
     * Tells the server that userId invited the caller; the two then follow each other.
     */
    suspend fun finishRegInvite(type: Int, userId: Long) {
        RxHttp.postJson(Api.GET_REG_INVITE).add("type", type).add("userId", userId).toResponse<Any?>().await()
    }

    /**
     * One page of a user's moments that the caller may see, newest first.
     */
    suspend fun getTargetMomentList(uid: Long, offset: Long) =
        RxHttp.get(Api.MOMENT_TARGET_LIST).add("uid", uid).add("offset", offset)
            .toResponse<ListSO<MomentSO>>().await()

    suspend fun deleteMoment(id: String) {
        RxHttp.postJson(Api.MOMENT_DELETE).add("id", id).toResponse<Any?>().await()
    }

    suspend fun follow(uid: Long) =
        RxHttp.postJson(Api.FOLLOW_USER).add("id", uid).toResponse<FollowState>().await()

    suspend fun unFollow(uid: Long) =
        RxHttp.postJson(Api.FOLLOW_USER_CANCEL).add("id", uid).toResponse<FollowState>().await()

    suspend fun getUserDetail(id: Long) =
        RxHttp.get(Api.USER_INFO_OTHER + id).toResponse<UserInfoVO>().await()

    /**
     * The Following feed: the latest moment of each followed user.
     */
    suspend fun getStatusList(offset: Long) =
        RxHttp.get(Api.GET_STATUS_LIST).add("offset", offset).toResponse<ListSO<MomentSO>>().await()

    /**
     * Moments visible to everyone, newest first.
     */
    suspend fun getWorldList(offset: Long) =
        RxHttp.get(Api.MOMENT_WORLD_LIST).add("offset", offset).toResponse<ListSO<MomentSO>>().await()

    /**
     * Creates a moment from an uploaded picture's URL.
     */
    suspend fun postMoment(pic: String, vType: VisibleType) =
        RxHttp.postJson(Api.MOMENT_CREATE).add("pic", pic).add("visibleType", vType.name)
            .toResponse<MomentSO>().await()

    suspend fun addWhiteList(id: Long) {
        RxHttp.postJson(Api.WIDGET_WHITE_ADD).add("id", id).toResponse<Any?>().await()
    }

    suspend fun removeWhiteList(id: Long) {
        RxHttp.postJson(Api.WIDGET_WHITE_REMOVE).add("id", id).toResponse<Any?>().await()
    }

    /**
     * Puts every row of the whitelist in (true) or takes every row out (false).
     */
    suspend fun saveWhiteListSelectAll(selectAll: Boolean) {
        RxHttp.postJson(Api.WIDGET_WHITE_ALL_STATUS).add("status", selectAll).toResponse<Any?>().await()
    }

    suspend fun getWhiteList(offset: Long) =
        RxHttp.get(Api.WIDGET_WHITE_LIST).add("offset", offset).toResponse<ListSO<WhiteListSO>>().await()

    suspend fun getConfig() = RxHttp.get(Api.CONFIG).toResponse<ConfigSO>().await()

    /**
     * Sets the caller's icon and returns the updated user.
     */
    suspend fun editUserIcon(iconUrl: String) =
        RxHttp.postJson(Api.EDIT_USER_INFO).add("icon", iconUrl).toResponse<UserInfoVO>().await()

    suspend fun getUploadParams(type: OssType) =
        RxHttp.get(Api.GET_UPLOAD_PARAMS).add("type", type.name).toResponse<UploadParamsSO>().await()

    /**
     * Uploads a local file and returns the URL the stored file is read from.
     */
    suspend fun uploadFile(file: File, type: OssType): String {
        val url = getUploadParams(type).url!!
        RxHttp.putFile(url, file).toResponse<Any?>().await()
        return url
    }
}
