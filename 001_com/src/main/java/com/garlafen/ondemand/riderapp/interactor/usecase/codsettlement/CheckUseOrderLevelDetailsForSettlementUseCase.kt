/*
 * Declares a use case contract that answers with a Boolean.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement

import com.garlafen.ondemand.core.domain.OutputUseCase

interface CheckUseOrderLevelDetailsForSettlementUseCase : OutputUseCase<Boolean>
