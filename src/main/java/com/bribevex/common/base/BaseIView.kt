package com.bribevex.common.base

import com.bribevex.network.entity.ErrorEntity

/**
 * What a screen does with a request's empty, failed and successful outcomes.
 */
interface BaseIView {
    fun onRequestEmpty(loadStatus: ErrorEntity)

    fun onRequestError(loadStatus: ErrorEntity)

    fun onLoadRetry()

    fun showEmptyUi()

    fun showErrorUi(errMessage: String)

    fun showSuccessUi()
}
