package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.BaseUseCase
import ondemand.SealedVariant

/**
 * Maps a SealedVariant to an Int priority used when ordering orders, or null when it has none.
 */
interface OrderPriorityUseCase : BaseUseCase<SealedVariant, Int?>
