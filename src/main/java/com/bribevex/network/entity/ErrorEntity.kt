package com.bribevex.network.entity

/**
 * A failed or empty request as the screen sees it. loadingType 1 is a dialog-style request, 2 one
 * that loads the page's content.
 */
data class ErrorEntity(
    val loadingType: Int,
    val errorMessage: String,
    val throwable: Throwable? = null
)
