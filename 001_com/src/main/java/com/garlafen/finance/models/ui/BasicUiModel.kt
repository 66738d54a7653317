/*
 * Holds an optional icon, a label, a value and a click callback, all defaulted, with a no-op
 * click.
 */
package com.garlafen.finance.models.ui

data class BasicUiModel(
    val iconRes: Int? = null,
    val label: String = "",
    val value: String = "",
    val onClick: () -> Unit = { }
)
