/*
 * Declares an OutputUseCase contract yielding a Boolean flag for its callers.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings

import com.garlafen.ondemand.core.domain.OutputUseCase

interface ShowPickedUpInDeliveryInFlowUseCase : OutputUseCase<Boolean>
