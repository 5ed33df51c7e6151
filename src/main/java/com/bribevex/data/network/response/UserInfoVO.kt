/*
 * Describes a user as parsed by Gson, with counts, icon, registration state and follow state, and
 * extends BaseResponse. Identity rests on id alone, so equals and hashCode ignore every other
 * field. isSelf compares the id with that of the account service's current user.
 */
package com.bribevex.data.network.response

import com.google.gson.annotations.SerializedName
import com.bribevex.data.network.base.BaseResponse
import com.bribevex.data.service.WMServiceManager
import java.util.Locale

/**
 * user info
 */
data class UserInfoVO(
        @SerializedName("followersCount") var followersCount: Int = 0,
        @SerializedName("followingCount") var followingCount: Int = 0,
        @SerializedName("friendsCount") var friendsCount: Int = 0,
        @SerializedName("icon") var icon: String? = null,
        @SerializedName("id") var id: Long = 0,
        @SerializedName("registerStatus") var registerStatus: String? = null,
        @SerializedName("userStatus") var userStatus: String? = null,
        @SerializedName("username") var username: String? = null,
        @SerializedName("shareCode") var shareCode: String? = null,
        @SerializedName("status") var status: String? = null,
        @SerializedName("followStatus") var followStatus: FollowState? = null
) : BaseResponse() {
    val shortName: String
        get() {
            // Splits on single spaces and adds the first character of each non-empty word until
            // the builder holds two characters, then upper-cases the result in the default locale.
            // For example, "ann  lee bo" gives "AL", and a null username gives "".
            return username?.split(" ")?.let {
                val b = StringBuilder()
                it.forEach { kw ->
                    if (b.length <= 1) {
                        if (kw.isNotEmpty()) {
                            b.append(kw[0])
                        }
                    }
                }
                b.toString().toUpperCase(Locale.getDefault())
            } ?: ""
        }

    val isRegisterFinished: Boolean
        get() {
            // Only the exact lowercase "finished" counts; null gives false.
            return "finished" == registerStatus
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserInfoVO
        // Two users left at the default id 0 are equal even if their names differ.
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    fun isSelf(): Boolean {
        // With no current user, the right side is null, which never equals a Long, so this returns
        // false even for id 0.
        return id == WMServiceManager.accountService.userInfo?.id
    }
}
