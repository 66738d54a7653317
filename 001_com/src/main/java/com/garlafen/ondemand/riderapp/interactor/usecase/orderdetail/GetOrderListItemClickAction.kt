/*
 * Defines a non-suspending use case contract that maps an OrderData to an
 * OrderListItemClickAction, wrapped in a UseCaseResult rather than returned bare.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail

import com.garlafen.ondemand.core.domain.BaseUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.domain.const_.OrderListItemClickAction
import ondemand.OrderData

interface GetOrderListItemClickAction :
    BaseUseCase<OrderData, UseCaseResult<OrderListItemClickAction>>
