/*
 * Defines a suspending use case contract that needs no input and yields a list of
 * OrderInstructions.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail

import com.garlafen.ondemand.core.domain.SuspendingOutputUseCase
import com.garlafen.ondemand.riderapp.framework.network.model.login.OrderInstructions

interface FetchOrderInstructionsUseCase :
    SuspendingOutputUseCase<List<OrderInstructions>>
