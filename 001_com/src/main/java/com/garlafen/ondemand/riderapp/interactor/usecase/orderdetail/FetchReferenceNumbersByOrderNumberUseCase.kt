/*
 * Defines a suspending use case contract that maps one list of strings to another list of strings.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail

import com.garlafen.ondemand.core.domain.SuspendingUseCase

interface FetchReferenceNumbersByOrderNumberUseCase :
    SuspendingUseCase<List<String>, List<String>>
