/*
 * Holds either a value or an ErrorData, built only through the companion; failure is decided
 * solely by a non-null error.
 */
package com.garlafen.ondemand.core.framework.network

public class UseCaseResult<T> private constructor(
    private val value: T? = null,
    internal val error: ErrorData? = null,
) {
    public val isSuccess: Boolean
        get() = error == null

    public val isFailure: Boolean
        get() = error != null

    public val orNull: T?
        get() =
            when {
                isFailure -> null
                else -> value
            }

    public val errorData: ErrorData?
        get() = error

    public companion object {
        public fun <T> failure(error: ErrorData): UseCaseResult<T> = UseCaseResult(error = error)

        /**
         * A null value still makes a success, so orNull returning null does not by itself mean
         * failure.
         */
        public fun <T> success(value: T): UseCaseResult<T> = UseCaseResult(value = value)
    }
}
