/*
 * Declares an OutputUseCase interface whose result type is a plain Boolean.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.navigationdrawer

import com.garlafen.ondemand.core.domain.OutputUseCase

interface ShowShiftsNavUseCase : OutputUseCase<Boolean>
