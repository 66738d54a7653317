/*
 * Koin definition for the stop notification sound use case; it takes nothing from the scope and
 * returns a new StopNotificationSoundUseCaseImpl each time it is invoked.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.notification.StopNotificationSoundUseCase
import ondemand.StopNotificationSoundUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StopNotificationSoundUseCaseDefinition: Function2<Scope, ParametersHolder, StopNotificationSoundUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StopNotificationSoundUseCase =
        StopNotificationSoundUseCaseImpl()
}
