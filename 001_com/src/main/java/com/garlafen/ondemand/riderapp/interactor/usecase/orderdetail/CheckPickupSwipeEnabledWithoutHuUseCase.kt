/*
 * Defines a suspending use case contract whose Boolean answer comes wrapped in a UseCaseResult,
 * not returned bare.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult

interface CheckPickupSwipeEnabledWithoutHuUseCase :
    SuspendingUseCase<CheckPickupSwipeEnabledWithoutHuUseCase.Input, UseCaseResult<Boolean>> {
    /**
     * The reference number defaults to null, so Input() can be built without one.
     */
    data class Input(
        val referenceNumber: String? = null
    )
}
