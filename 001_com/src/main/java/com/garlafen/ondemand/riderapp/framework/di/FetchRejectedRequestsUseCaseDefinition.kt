/*
 * Provides FetchRejectedRequestsUseCase as a RejectedRequestsFetcher over the scope's
 * HistoryRepository.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.repository.HistoryRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.transactionhistory.FetchRejectedRequestsUseCase
import ondemand.RejectedRequestsFetcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchRejectedRequestsUseCaseDefinition : Function2<Scope, ParametersHolder, FetchRejectedRequestsUseCase> {
  /**
   * The class-based lookup with null qualifier and no parameters resolves the default
   * HistoryRepository; if none is registered, Koin throws and no fetcher is returned.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): FetchRejectedRequestsUseCase = RejectedRequestsFetcher(scope.get<HistoryRepository>(HistoryRepository::class,
      null, null))
}
