/*
 * Declares an OutputUseCase interface that returns a Boolean answer.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan

import com.garlafen.ondemand.core.domain.OutputUseCase

interface IsPickupWithoutOrderDetailsAllowedUseCase : OutputUseCase<Boolean>
