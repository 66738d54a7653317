package com.garlafen.ondemand.riderapp.interactor.usecase.pickupprocess

import com.garlafen.ondemand.core.domain.BaseUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import ondemand.OrderData
import ondemand.PickupScreenState2

/**
 * Non-suspending use case that maps one OrderData to a PickupScreenState2 wrapped in
 * UseCaseResult.
 */
interface FetchPickupProcessScreenToShow:BaseUseCase<OrderData,UseCaseResult<PickupScreenState2>>
