package com.bribevex.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * How the caller stands to another user, named as the server sends it.
 */
enum class FollowState {
    @SerializedName("none") none,
    @SerializedName("follow") follow,
    @SerializedName("eachFollow") eachFollow
}

/**
 * True when the caller follows the user, whether or not the user follows back.
 */
fun FollowState.isFollowed(): Boolean = this == FollowState.follow || this == FollowState.eachFollow
