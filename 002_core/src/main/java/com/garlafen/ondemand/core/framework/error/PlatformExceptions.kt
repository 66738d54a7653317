package com.garlafen.ondemand.core.framework.error

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * UnknownHostException and SocketTimeoutException are both IOExceptions, so they must be matched
 * before the IOException branch.
 */
object PlatformExceptions {
    /**
     * A message for the connection failures the user can act on; null leaves the exception's own.
     */
    fun getErrorMessage(exception: Exception): String? = when (exception) {
        is UnknownHostException -> "No internet connection, please check your network."
        is SocketTimeoutException -> "The server took too long to respond, please retry."
        is IOException -> "Could not reach the server, please retry."
        else -> null
    }
}
