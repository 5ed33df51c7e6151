/*
 * Holds one moment as parsed by Gson: its picture, time, author, visibility and follow state.
 * Equality is custom. Two moments that both lack a picture match when their users' ids match, and
 * otherwise the ids decide. hashCode uses the user id when there is no picture.
 */
package com.bribevex.data.network.response

import com.google.gson.annotations.SerializedName

data class MomentSO(@SerializedName("id") var id: String? = null,
                    @SerializedName("pic") var pic: String? = null,
                    @SerializedName("time") var time: Long? = null,
                    @SerializedName("user") var user: UserInfoVO? = null,
                    @SerializedName("visibleType") var visibleType: String? = null,
                    @SerializedName("followStatus") var followStatus: FollowState? = FollowState.none,
                    @SerializedName("status") var status: String? = null,
                    @SerializedName("lastMomentId") var lastMomentId: String? = null) {

    /**
     * True for a one-way follow or a mutual follow. null or any other state gives false.
     */
    val isFollowed get() = followStatus === FollowState.follow || followStatus === FollowState.eachFollow

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MomentSO
        // If both users are null, the user-id test also passes, since null == null. For example,
        // two picture-less moments by user 7 with ids "a" and "b" are equal.
        if (pic == null && other.pic == null) {
            if (user?.id == other.user?.id) return true
        }
        // Otherwise only id decides.
        if (id != other.id) return false
        return true
    }

    /**
     * Moments without a picture are hashed by their user id, as equals matches them by it.
     */
    override fun hashCode(): Int {
        // A picture-less moment with no user hashes to 0.
        if (pic == null) return user?.id?.hashCode() ?: 0
        return id?.hashCode() ?: 0
    }
}
