/*
 * Defines a suspending use case contract that needs no input and yields a list of OrderData.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail

import com.garlafen.ondemand.core.domain.SuspendingOutputUseCase
import ondemand.OrderData

interface OrdersFetchUseCase : SuspendingOutputUseCase<List<OrderData>>
