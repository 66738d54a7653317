package com.garlafen.ondemand.riderapp.interactor.usecase.pickupprocess

import com.garlafen.ondemand.core.domain.BaseUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import ondemand.OrderData
import ondemand.PickupProcessScreen

/**
 * Non-suspending use case that maps one OrderData to a PickupProcessScreen wrapped in
 * UseCaseResult.
 */
interface FetchPickupProcessScreenToShow:BaseUseCase<OrderData,UseCaseResult<PickupProcessScreen>>
