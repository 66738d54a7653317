/*
 * Koin definition that provides FetchApprovedRequestsUseCase as FetchApprovedRequestsUseCaseImpl
 * over the scope's HistoryRepository.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.repository.HistoryRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.transactionhistory.FetchApprovedRequestsUseCase
import ondemand.FetchApprovedRequestsUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchApprovedRequestsUseCaseDefinition : Function2<Scope, ParametersHolder, FetchApprovedRequestsUseCase> {
  /**
   * The class-based get with null qualifier and null parameters resolves the default
   * HistoryRepository binding; a new use case object is created on every call.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): FetchApprovedRequestsUseCase = FetchApprovedRequestsUseCaseImpl(scope.get<HistoryRepository>(HistoryRepository::class,
      null, null))
}
