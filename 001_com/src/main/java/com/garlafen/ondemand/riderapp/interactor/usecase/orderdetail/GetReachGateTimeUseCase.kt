/*
 * Defines a non-suspending use case contract that maps a String to a Long.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail

import com.garlafen.ondemand.core.domain.BaseUseCase

interface GetReachGateTimeUseCase : BaseUseCase<String, Long>
