/*
 * Creates NotificationDataSaver over the local store, resolved by explicit type. The parameters
 * holder goes unused.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.notification.SaveNotificationDataUseCase

import ondemand.NotificationDataSaver

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveNotificationDataUseCaseDefinition : Function2<Scope, ParametersHolder, SaveNotificationDataUseCase> {

    /**
     * The trailing comma in the argument list is legal Kotlin and adds no second argument.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveNotificationDataUseCase =
        NotificationDataSaver(
            scope.get<LocalStore>(),
        )
}
