/*
 * Defines a non-suspending use case contract that needs no input and yields a String.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail

import com.garlafen.ondemand.core.domain.OutputUseCase

interface GetSwipeTextOrderDetailUseCase: OutputUseCase<String>
