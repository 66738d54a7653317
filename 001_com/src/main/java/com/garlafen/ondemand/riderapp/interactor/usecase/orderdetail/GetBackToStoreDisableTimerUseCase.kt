/*
 * Defines a non-suspending use case contract that maps one Long to another Long.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail

import com.garlafen.ondemand.core.domain.BaseUseCase

interface GetBackToStoreDisableTimerUseCase :
    BaseUseCase<Long, Long>
