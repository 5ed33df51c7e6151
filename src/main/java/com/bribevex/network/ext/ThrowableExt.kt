package com.bribevex.network.ext

import rxhttp.wrapper.exception.ParseException
import java.io.IOException

/**
 * The message to show for a failed request: the server's description of an error reply, a plain
 * network message for a failed connection, else the throwable's own message.
 */
fun Throwable.getMsg(): String? = when (this) {
    is ParseException -> message ?: errorCode
    is IOException -> "Network error, please try again"
    else -> message
}
