/*
 * Suspending contract for a no-input use case returning one value, with covariant output.
 */
package com.garlafen.ondemand.core.domain

interface SuspendingOutputUseCase<out outputT> {

    suspend operator fun invoke(): outputT
}
