/*
 * Describes how an error is shown: toast, snackbar or alert, each passing its error text up as
 * errorMessage.
 */
package com.garlafen.ondemand.core.framework.network

sealed class DisplayType(val errorMessage: String) {
    data class Toast(val error: String, val displayTime: Long = 0) :
        DisplayType(error)

    data class SnackBar(val error: String, val displayTime: Long = 0) :
        DisplayType(error)

    data class Alert(val title: String, val error: String) :
        DisplayType(error)
}
