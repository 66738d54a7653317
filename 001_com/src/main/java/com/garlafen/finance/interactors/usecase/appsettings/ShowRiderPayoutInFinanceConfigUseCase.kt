/*
 * Use case contract that yields whether to show the rider payout.
 */
package com.garlafen.finance.interactors.usecase.appsettings

import com.garlafen.ondemand.core.domain.OutputUseCase

interface ShowRiderPayoutInFinanceConfigUseCase : OutputUseCase<Boolean>
