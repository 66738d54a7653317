package com.garlafen.ondemand.core.interactor

import com.garlafen.ondemand.core.domain.OutputUseCase

/**
 * Paths, after "/api/", whose gateway and timeout failures are retried.
 */
interface RetryEndPoints : OutputUseCase<Set<String>>
