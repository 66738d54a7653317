/*
 * Koin definition that provides FetchRaisedRequestsUseCase as FetchRaisedRequestsUseCaseImpl over
 * HistoryRepository.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.repository.HistoryRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.transactionhistory.FetchRaisedRequestsUseCase
import ondemand.FetchRaisedRequestsUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchRaisedRequestsUseCaseDefinition : Function2<Scope, ParametersHolder, FetchRaisedRequestsUseCase> {
  /**
   * Passing HistoryRepository::class with null qualifier and parameters selects the unqualified
   * HistoryRepository binding, the same one the approved and rejected request definitions request.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): FetchRaisedRequestsUseCase = FetchRaisedRequestsUseCaseImpl(scope.get<HistoryRepository>(HistoryRepository::class,
      null, null))
}
