package com.bribevex.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * 配置相关
 */
data class ConfigSO(
        @SerializedName("shareHost") var shareHost: String? = null,
        // 是否禁用世界广场.
        @SerializedName("disableWorld") var disableWorld: Boolean? = false
)
