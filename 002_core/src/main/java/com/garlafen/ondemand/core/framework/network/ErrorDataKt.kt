package com.garlafen.ondemand.core.framework.network

/**
 * Shared single instance with isVisible left at its default of true.
 */
val somethingWentWrongSnack = ErrorData.GeneralError(
    displayType = DisplayType.SnackBar("Something went wrong."),
)

fun snackError(message: String) = ErrorData.GeneralError(
    displayType = DisplayType.SnackBar(message),
)
