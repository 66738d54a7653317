/*
 * Wraps a Flow so it can be collected unchanged or observed by callback via watch; asCommonFlow
 * builds the wrapper.
 */
package com.garlafen.ondemand.core.domain.helper

import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CommonFlow<T>(private val origin: Flow<T>) : Flow<T> {
    public override suspend fun collect(collector: FlowCollector<T>) {
        origin.collect(collector)
    }

    /**
     * Collects on the main dispatcher under a fresh Job; closing the returned handle cancels that
     * Job and stops delivery to block.
     */
    fun watch(block: (T) -> Unit): Closeable {
        val job = Job()
        onEach { block(it) }.launchIn(CoroutineScope(Dispatchers.Main + job))
        return object : Closeable {
            override fun close() = job.cancel()
        }
    }
}

fun <T> Flow<T>.asCommonFlow(): CommonFlow<T> = CommonFlow(this)
