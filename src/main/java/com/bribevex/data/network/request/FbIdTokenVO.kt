package com.bribevex.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the Firebase log-in: the id token Firebase Auth issued for the user.
 */
data class FbIdTokenVO(
    @SerializedName("idToken") var idToken: String? = null
)
