/*
 * Provides ShouldShowReasonToCallPopupUseCaseImpl built over the local store, resolved by explicit
 * type from the calling scope. The injection parameters fit the definition signature but are never
 * read.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.ShouldShowReasonToCallPopupUseCase

import ondemand.ShouldShowReasonToCallPopupUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShouldShowReasonToCallPopupUseCaseDefinition : Function2<Scope, ParametersHolder, ShouldShowReasonToCallPopupUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ShouldShowReasonToCallPopupUseCase =
        ShouldShowReasonToCallPopupUseCaseImpl(
            scope.get<LocalStore>(),
        )
}
