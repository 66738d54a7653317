/*
 * Turns suspending calls into UseCaseResult values so callers get failures instead of exceptions,
 * while coroutine cancellation is rethrown. getResult wraps a plain result and sends any other
 * Exception to extractError, which picks the failure by Ktor exception type: 4xx and 5xx responses
 * first try to read a NetworkError from the body, and everything else becomes a snackbar
 * GeneralError. executeCatching takes blocks that already return a UseCaseResult and maps any
 * exception straight to a snackbar GeneralError.
 */
package com.garlafen.ondemand.core.framework.network

import com.garlafen.ondemand.core.framework.error.PlatformExceptions
import com.garlafen.ondemand.core.framework.util.JsonHelper
import io.ktor.client.call.body
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import kotlinx.serialization.decodeFromString
import kotlin.coroutines.cancellation.CancellationException

/**
 * Any Exception thrown by request, save cancellation, becomes a failure through extractError.
 */
public suspend inline fun <reified T> getResult(request: suspend () -> T): UseCaseResult<T> =
    try {
        UseCaseResult.success(request())
    } catch (error: CancellationException) {
        // CancellationException is itself an Exception, so this catch must come first or a
        // cancelled coroutine would be reported as a failed result.
        throw error
    } catch (error: Exception) {
        error.extractError()
    }

public suspend fun <T> executeCatching(
        run: suspend () -> UseCaseResult<T>,
): UseCaseResult<T> {
    return try {
        // A failure returned by run passes through unchanged; only thrown exceptions are replaced.
        run()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        UseCaseResult.failure(
            ErrorData.GeneralError(true, DisplayType.SnackBar(e.message ?: "Error processing request!")),
        )
    }
}

public suspend fun <T> Exception.extractError(): UseCaseResult<T> {
    println("extractError -> " + this)
    return when (this) {
        is ClientRequestException -> {
            // ClientRequestException covers 4xx responses. If the raw-text decode below also
            // fails, the generic snackbar is used, as for 5xx responses.
            try {
                // Returns as soon as the body converts; any throw here falls through to the
                // raw-text attempt.
                val error = response.body<NetworkError>()
                val errorData = error.asErrorData()
                println("error data ==> " + errorData)

                return UseCaseResult.failure(errorData)
            } catch (e: Exception) {
                // Decode the raw body text when it could not be read as a NetworkError directly
                try {
                    val error = JsonHelper.json.decodeFromString<NetworkError>(response.body<String>())
                    return UseCaseResult.failure(error.asErrorData())
                } catch (e: Exception) {
                }
            }
            // Reached only when both decodes threw, since every success path returns above.
            return UseCaseResult.failure(
                ErrorData.GeneralError(true,DisplayType.SnackBar(this.message ?: "something went wrong")),
            )

        }

        is ServerResponseException -> {
            // Unlike the 4xx branch there is no raw-text retry, so a body that does not convert
            // goes straight to the generic snackbar.
            try {
                val error = response.body<NetworkError>()
                val errorData = error.asErrorData()
                return UseCaseResult.failure(errorData)
            } catch (e: Exception) {
            }
            return UseCaseResult.failure(
                ErrorData.GeneralError(true,DisplayType.SnackBar(this.message ?: "something went wrong")),
            )
        }

        is NoTransformationFoundException -> {
            return UseCaseResult.failure(
                ErrorData.GeneralError(true,DisplayType.SnackBar(this.message ?: "something went wrong")),
            )
        }

        else -> {
            // The platform-specific message wins over the exception's own message, with the fixed
            // text as last resort.
            UseCaseResult.failure(
                ErrorData.GeneralError(
                    true,
                    DisplayType.SnackBar(
                        PlatformExceptions.getErrorMessage(this) ?: this.message
                        ?: "something went wrong",
                    ),
                ),
            )
        }
    }
}
