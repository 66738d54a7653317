/*
 * Maps a NetworkError payload to an ErrorData case by checking the reason field first and then the
 * status code.
 */
package com.garlafen.ondemand.core.framework.network

import com.garlafen.ondemand.core.domain.ADS_ID_NOT_PRESENT
import com.garlafen.ondemand.core.domain.ERROR_WRONG_TIME

fun NetworkError.asErrorData(): ErrorData {
    println("received data in error -> ${this.error}")
    // A missing ads id takes priority over any status code, so such a response never becomes
    // Unauthorised or AppUpdate.
    if (this.error?.reason == ADS_ID_NOT_PRESENT) {
        return ErrorData.AdsIdNeeded
    }
    return when (error?.statusCode) {
        401 -> ErrorData.Unauthorised(error?.message ?: "")
        400 -> ErrorData.GeneralError(displayType = DisplayType.SnackBar(error?.message ?: ""))
        // A 403 means wrong time only when the reason matches ignoring case. Any other 403,
        // including one with a null reason, becomes a forced AppUpdate.
        403 -> if (error?.reason.equals(ERROR_WRONG_TIME, true)) {
            ErrorData.WrongTime(error?.popup_title ?: "Wrong Time", error?.message ?: "Time of your device does not seems to be correct, please set it to current time and retry.")
        } else {
            ErrorData.AppUpdate(message = error?.message, latestVersionCode = error?.latest_version_code, isForceUpdate = true)
        }
        else -> ErrorData.GeneralError(displayType = DisplayType.SnackBar(error?.message ?: ""))
    }
}
