/*
 * Provides RecordReachGateTimeUseCase as a RecordReachGateTimeUseCaseImpl built over the scope's
 * LocalStore.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.RecordReachGateTimeUseCase

import ondemand.RecordReachGateTimeUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecordReachGateTimeUseCaseDefinition : (Scope, ParametersHolder) -> RecordReachGateTimeUseCase {
  override fun invoke(scope: Scope, parameters: ParametersHolder): RecordReachGateTimeUseCase {
    // Each call of invoke constructs a new implementation, but Koin throws first if LocalStore is
    // unbound.
    return RecordReachGateTimeUseCaseImpl(scope.get<LocalStore>())
  }
}
