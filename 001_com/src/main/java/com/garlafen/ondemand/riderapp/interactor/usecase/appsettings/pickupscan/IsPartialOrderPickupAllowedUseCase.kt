/*
 * Declares an OutputUseCase interface whose result type is Boolean.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan

import com.garlafen.ondemand.core.domain.OutputUseCase

interface IsPartialOrderPickupAllowedUseCase : OutputUseCase<Boolean>
