/*
 * Declares an OutputUseCase whose result is an Int; the type fixes no unit.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan

import com.garlafen.ondemand.core.domain.OutputUseCase

interface FetchPickupScanTimerDurationUseCase : OutputUseCase<Int>
