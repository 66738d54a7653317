/*
 * Plain holder of three strings (id, icon and label), with no serialization annotation.
 */
package com.garlafen.finance.models.network

data class FinanceScreenDisplayModel(
    val id: String,
    val icon: String,
    val label: String
)
