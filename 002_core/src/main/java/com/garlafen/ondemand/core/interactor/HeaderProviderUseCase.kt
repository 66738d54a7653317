package com.garlafen.ondemand.core.interactor

import com.garlafen.ondemand.core.domain.BaseUseCase

/**
 * Headers sent with every request of the shared client.
 */
interface HeaderProviderUseCase : BaseUseCase<Any?, Map<String, Any>>
