package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.BaseUseCase
import ondemand.OrderStage

/**
 * Maps an OrderStage to an Int priority used when ordering orders, or null when it has none.
 */
interface OrderPriorityUseCase : BaseUseCase<OrderStage, Int?>
