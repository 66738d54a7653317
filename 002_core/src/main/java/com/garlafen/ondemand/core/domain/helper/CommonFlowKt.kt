package com.garlafen.ondemand.core.domain.helper

import kotlinx.coroutines.flow.Flow

/**
 * Wrapping adds no buffering; collecting still runs the original flow.
 */
fun <T> Flow<T>.asCommonFlow(): CommonFlow<T> = CommonFlow(this)
