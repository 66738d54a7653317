/*
 * Defines a suspending use case contract that maps an order reference number, wrapped in Input, to
 * a Boolean.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail

import com.garlafen.ondemand.core.domain.SuspendingUseCase

interface CheckGeofenceForCallingUseCase :
    SuspendingUseCase<CheckGeofenceForCallingUseCase.Input, Boolean> {
    data class Input(
        val referenceNumber:String
    )
}
