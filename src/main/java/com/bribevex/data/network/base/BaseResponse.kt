package com.bribevex.data.network.base

/**
 * Base of the models the server sends back inside the reply's `data`.
 */
open class BaseResponse
