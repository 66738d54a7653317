/*
 * Declares an OutputUseCase interface that answers with a Boolean value.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan

import com.garlafen.ondemand.core.domain.OutputUseCase

interface IsManualEntryAllowedPickupScanUseCase : OutputUseCase<Boolean>
