package com.bribevex.data.service

import com.bribevex.data.network.response.UserInfoVO
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * Holds the app's services; the account is kept in MMKV so it survives a restart.
 */
object WMServiceManager {
    val accountService = AccountService()
}

/**
 * The logged-in account: its token and user, read from MMKV on every access.
 */
class AccountService {
    private val gson = Gson()

    val token: String?
        get() = MMKV.defaultMMKV().decodeString(KEY_TOKEN)

    val userInfo: UserInfoVO?
        get() = MMKV.defaultMMKV().decodeString(KEY_USER)?.let { gson.fromJson(it, UserInfoVO::class.java) }

    /**
     * A null token logs out.
     */
    fun saveToken(token: String?) {
        if (token == null) MMKV.defaultMMKV().removeValueForKey(KEY_TOKEN)
        else MMKV.defaultMMKV().encode(KEY_TOKEN, token)
    }

    fun setUser(user: UserInfoVO?) {
        if (user == null) MMKV.defaultMMKV().removeValueForKey(KEY_USER)
        else MMKV.defaultMMKV().encode(KEY_USER, gson.toJson(user))
    }

    private companion object {
        const val KEY_TOKEN = "account_token"
        const val KEY_USER = "account_user"
    }
}
