/*
 * Defines a non-suspending use case contract that takes a timestamp in Input and returns a
 * Boolean.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail

import com.garlafen.ondemand.core.domain.BaseUseCase

interface RecordDeliveryTimeUseCase : BaseUseCase<RecordDeliveryTimeUseCase.Input, Boolean> {
    data class Input(val timestamp: Long)
}
