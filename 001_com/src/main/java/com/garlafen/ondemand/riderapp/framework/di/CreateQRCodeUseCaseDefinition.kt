/*
 * Koin definition that builds CreateQRCodeUseCaseImpl as the CreateQRCodeUseCase on top of the COD
 * settlement repository.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.repository.CODSettlementRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.CreateQRCodeUseCase
import ondemand.CreateQRCodeUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateQRCodeUseCaseDefinition : Function2<Scope, ParametersHolder, CreateQRCodeUseCase> {
  /**
   * CODSettlementRepository is fetched by class with no qualifier or parameters;
   * CODSettlementRepositoryDefinition builds it over NetworkClient.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): CreateQRCodeUseCase = CreateQRCodeUseCaseImpl(scope.get<CODSettlementRepository>(CODSettlementRepository::class,
      null, null))
}
