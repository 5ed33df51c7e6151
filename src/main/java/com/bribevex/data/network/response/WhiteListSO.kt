package com.bribevex.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * One row of the widget whitelist: a friend or followed user, the id to add or remove (the
 * user's id as text), and whether the user's photos are shown on the widget.
 */
data class WhiteListSO(
    @SerializedName("id") var id: String? = null,
    @SerializedName("user") var user: UserInfoVO? = null,
    @SerializedName("checked") var checked: Boolean = false
)
