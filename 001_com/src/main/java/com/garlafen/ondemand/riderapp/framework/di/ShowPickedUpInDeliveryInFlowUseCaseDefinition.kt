/*
 * Creates ShowPickedUpInDeliveryInFlowUseCaseImpl from the local store, looked up by explicit type
 * in the calling scope. The parameters holder is part of the Koin definition signature but goes
 * unused.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.ShowPickedUpInDeliveryInFlowUseCase

import ondemand.ShowPickedUpInDeliveryInFlowUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShowPickedUpInDeliveryInFlowUseCaseDefinition : (Scope, ParametersHolder) -> ShowPickedUpInDeliveryInFlowUseCase {
  override fun invoke(
    scope: Scope , parameters: ParametersHolder
  ): ShowPickedUpInDeliveryInFlowUseCase {
    return ShowPickedUpInDeliveryInFlowUseCaseImpl(scope.get<LocalStore>())
  }
}
