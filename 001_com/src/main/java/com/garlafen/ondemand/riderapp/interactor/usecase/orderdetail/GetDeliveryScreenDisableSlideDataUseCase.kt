/*
 * Defines a non-suspending use case contract that takes a reference number and a caller-supplied
 * current time and returns slide-disable data.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail

import com.garlafen.ondemand.core.domain.BaseUseCase

interface GetDeliveryScreenDisableSlideDataUseCase :
    BaseUseCase<GetDeliveryScreenDisableSlideDataUseCase.Input, GetDeliveryScreenDisableSlideDataUseCase.Output> {

    data class Input(
        val referenceNumber: String,
        val currentTime: Long
    )

    /**
     * One call returns a duration and a Boolean flag together, so callers read both from a single
     * result.
     */
    data class Output(
        val disableDuration: Long,
        val isUndeliveredSlideDisabled: Boolean
    )
}
