/*
 * Koin definition that binds GetNotificationDataUseCase to NotificationDataProvider, which
 * receives the LocalStore resolved from the calling scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.notification.GetNotificationDataUseCase

import ondemand.NotificationDataProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetNotificationDataUseCaseDefinition : Function2<Scope, ParametersHolder, GetNotificationDataUseCase> {

    /**
     * The parameters holder is not read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetNotificationDataUseCase =
        NotificationDataProvider(
            scope.get<LocalStore>(),
        )
}
