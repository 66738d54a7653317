/*
 * Provides RecordDeliveryTimeUseCase as a RecordDeliveryTimeUseCaseImpl built over the scope's
 * LocalStore.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.RecordDeliveryTimeUseCase

import ondemand.RecordDeliveryTimeUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecordDeliveryTimeUseCaseDefinition : (Scope, ParametersHolder) -> RecordDeliveryTimeUseCase {
  override fun invoke(scope: Scope, parameters: ParametersHolder): RecordDeliveryTimeUseCase {
    // The LocalStore is passed by position, and Koin throws if no default LocalStore is bound in
    // the scope.
    return RecordDeliveryTimeUseCaseImpl(scope.get<LocalStore>())
  }
}
