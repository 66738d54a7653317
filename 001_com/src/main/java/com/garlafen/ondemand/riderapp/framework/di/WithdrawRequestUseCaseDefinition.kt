/*
 * Koin definition that builds WithdrawRequestUseCaseImpl on the HistoryRepository resolved from
 * the scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.repository.HistoryRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.transactionhistory.WithdrawRequestUseCase
import ondemand.WithdrawRequestUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WithdrawRequestUseCaseDefinition : Function2<Scope, ParametersHolder, WithdrawRequestUseCase> {
  /**
   * Passes the class, no qualifier and no parameter supplier to Scope.get, so the type argument
   * and the class name ask for the same lookup.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): WithdrawRequestUseCase = WithdrawRequestUseCaseImpl(scope.get<HistoryRepository>(HistoryRepository::class, null,
      null))
}
