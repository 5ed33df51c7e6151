/*
 * Wraps two auth calls with RxHttp: login posts the Firebase ID token parameters as JSON and
 * parses a TokenSO, and getUserInfoSelf fetches a UserInfoVO; both suspend until the response
 * arrives.
 */
package com.bribevex.module_auth.repository

import com.bribevex.common.ext.toJsonStr
import com.bribevex.data.network.api.Api
import com.bribevex.data.network.request.FbIdTokenVO
import com.bribevex.data.network.response.TokenSO
import com.bribevex.data.network.response.UserInfoVO
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

object UserRepository {

    suspend fun login(params: FbIdTokenVO) =
        RxHttp.postJson(Api.AUTH_FIREBASE).addAll(params.toJsonStr()).toResponse<TokenSO>().await()

    suspend fun getUserInfoSelf() =
        RxHttp.get(Api.USER_INFO_SELF).toResponse<UserInfoVO>().await()
}
