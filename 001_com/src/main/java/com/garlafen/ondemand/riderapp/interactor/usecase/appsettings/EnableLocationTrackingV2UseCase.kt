/*
 * Declares an OutputUseCase contract that yields a Boolean flag to its callers.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings

import com.garlafen.ondemand.core.domain.OutputUseCase

interface EnableLocationTrackingV2UseCase : OutputUseCase<Boolean>
