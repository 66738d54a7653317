/*
 * Koin definition that builds CheckIfEnableCardPaymentUseCaseImpl for the card payment check,
 * backed by the LocalStore.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.CheckIfEnableCardPaymentUseCase

import ondemand.CheckIfEnableCardPaymentUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckIfEnableCardPaymentUseCaseDefinition : Function2<Scope, ParametersHolder, CheckIfEnableCardPaymentUseCase> {

    /**
     * LocalStore is the single positional argument, and nothing from the parameters holder is
     * used.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckIfEnableCardPaymentUseCase =
        CheckIfEnableCardPaymentUseCaseImpl(
            scope.get<LocalStore>(),
        )
}
