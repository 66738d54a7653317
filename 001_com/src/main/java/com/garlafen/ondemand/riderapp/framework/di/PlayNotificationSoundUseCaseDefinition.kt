/*
 * Provides PlayNotificationSoundUseCase as a PlayNotificationSoundImpl built over the scope's
 * LocalStore.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.notification.PlayNotificationSoundUseCase
import ondemand.PlayNotificationSoundImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlayNotificationSoundUseCaseDefinition: Function2<Scope, ParametersHolder, PlayNotificationSoundUseCase> {
    /**
     * Uses the named localStore argument with an explicit type argument, and Koin throws if
     * LocalStore has no binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PlayNotificationSoundUseCase =
        PlayNotificationSoundImpl(localStore = scope.get<LocalStore>())
}
