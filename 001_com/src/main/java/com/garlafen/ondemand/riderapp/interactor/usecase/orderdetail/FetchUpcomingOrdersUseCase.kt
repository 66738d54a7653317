/*
 * Defines a suspending use case contract with no input, whose UseCaseResult may carry a null
 * UpcomingOrdersModel, so callers must handle an absent model.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail

import com.garlafen.ondemand.core.domain.SuspendingOutputUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.network.model.order.UpcomingOrdersModel

interface FetchUpcomingOrdersUseCase :
    SuspendingOutputUseCase<UseCaseResult<UpcomingOrdersModel?>>
