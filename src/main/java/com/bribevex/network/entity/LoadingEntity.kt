package com.bribevex.network.entity

/**
 * Shows or hides a request's loading; loadingType 1 is the loading dialog.
 */
data class LoadingEntity(
    val loadingType: Int,
    val isShow: Boolean,
    val loadingMessage: String = ""
)
