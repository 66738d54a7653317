/*
 * Declares an OutputUseCase interface whose result type is Boolean.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement

import com.garlafen.ondemand.core.domain.OutputUseCase

interface CheckShowPayoutInCODUseCase : OutputUseCase<Boolean>
