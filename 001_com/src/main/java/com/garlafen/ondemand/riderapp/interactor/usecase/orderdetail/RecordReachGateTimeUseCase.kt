/*
 * Defines a non-suspending use case contract that takes a timestamp and a reference number in
 * Input and returns a Boolean.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail

import com.garlafen.ondemand.core.domain.BaseUseCase

interface RecordReachGateTimeUseCase : BaseUseCase<RecordReachGateTimeUseCase.Input, Boolean> {
    data class Input(val timestamp: Long, val referenceNumber: String)
}
