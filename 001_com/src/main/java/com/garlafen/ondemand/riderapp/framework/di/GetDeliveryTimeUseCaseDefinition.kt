/*
 * Koin definition that binds GetDeliveryTimeUseCase to GetDeliveryTimeUseCaseImpl over the
 * LocalStore in the calling scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetDeliveryTimeUseCase

import ondemand.GetDeliveryTimeUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetDeliveryTimeUseCaseDefinition : (Scope, ParametersHolder) -> GetDeliveryTimeUseCase {
  /**
   * Values passed at injection time are ignored; the store comes from the scope.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetDeliveryTimeUseCase {
    return GetDeliveryTimeUseCaseImpl(scope.get<LocalStore>())
  }
}
