/*
 * Declares a use case contract that answers with a Boolean.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan

import com.garlafen.ondemand.core.domain.OutputUseCase

interface IsManualPickupAllowedUseCase : OutputUseCase<Boolean>
