/*
 * Models network error outcomes as a closed set of cases and renders each one as a single display
 * string. Only AppUpdate is serializable, so only it is read or written under snake_case keys. The
 * other cases are built in code, often as snackbar GeneralErrors through the helpers below.
 */
package com.garlafen.ondemand.core.framework.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed class ErrorData {

    data class GeneralError(val isVisible: Boolean = true, val displayType: DisplayType) : ErrorData()

    @Serializable
    data class AppUpdate(
        @SerialName("is_force_update")
        val isForceUpdate: Boolean? = null,
        @SerialName("message")
        val message: String? = null,
        @SerialName("latest_version_code")
        val latestVersionCode: Int? = null,
    ) : ErrorData()

    data class Unauthorised(val error: String) : ErrorData()
    data class WrongTime(val error: String, val message : String) : ErrorData()
    object AdsIdNeeded : ErrorData()

    /**
     * The class is sealed, so this when needs no else branch. WrongTime returns only its error,
     * not its message. GeneralError takes its text from whichever display type it holds.
     */
    override fun toString(): String {
        return when(this){
            is AdsIdNeeded -> "Ads Id is needed in the request."
            is AppUpdate -> "SDK update required"
            is GeneralError -> getErrorFromGeneral(this.displayType)
            is Unauthorised -> this.error
            is WrongTime -> this.error
        }
    }

    private fun getErrorFromGeneral(error: DisplayType): String {
        return when(error){
            is DisplayType.Alert -> error.error
            is DisplayType.SnackBar -> error.error
            is DisplayType.Toast -> error.error
        }
    }
}

val somethingWentWrongSnack = ErrorData.GeneralError(
    displayType = DisplayType.SnackBar("Something went wrong."),
)

fun snackError(message: String) = ErrorData.GeneralError(
    displayType = DisplayType.SnackBar(message),
)
