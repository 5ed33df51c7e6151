/*
 * Holds the login token the server returns, null when it sends none.
 */
package com.bribevex.data.network.response

import com.google.gson.annotations.SerializedName

data class TokenSO(@SerializedName("token") var token: String? = null)
