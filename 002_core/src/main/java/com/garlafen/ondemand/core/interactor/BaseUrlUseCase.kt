package com.garlafen.ondemand.core.interactor

import com.garlafen.ondemand.core.domain.OutputUseCase

/**
 * The server the shared client talks to; handed in by the host app.
 */
interface BaseUrlUseCase : OutputUseCase<String>
