/*
 * Declares a use case interface whose output is a Boolean value.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan

import com.garlafen.ondemand.core.domain.OutputUseCase

interface IsPickupFailedDisabledUseCase : OutputUseCase<Boolean>
