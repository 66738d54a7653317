/*
 * Declares a use case whose only result is a Boolean answer.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.navigationdrawer

import com.garlafen.ondemand.core.domain.OutputUseCase

interface ShowLoginHistoryNavUseCase : OutputUseCase<Boolean>
