package com.bribevex.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * One page of a list; offset is where the next page starts.
 */
data class ListSO<T>(
    @SerializedName("list") var list: MutableList<T> = mutableListOf(),
    @SerializedName("offset") var offset: Long = 0
)
