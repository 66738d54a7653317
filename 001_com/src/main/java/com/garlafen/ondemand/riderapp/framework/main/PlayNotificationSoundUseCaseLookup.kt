/*
 * Defers resolving the notification sound use case until the function is called. As a () -> T, it
 * can be handed to lazy so that resolution waits until first use.
 */
package com.garlafen.ondemand.riderapp.framework.main

import com.garlafen.ondemand.riderapp.interactor.usecase.notification.PlayNotificationSoundUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the use case from the component's own scope when it has one, else from the root scope.
class PlayNotificationSoundUseCaseLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val params: (() -> ParametersHolder)?
) :
    () -> PlayNotificationSoundUseCase {
    /**
     * The smart cast works because component is a private val. Each call repeats the lookup, and
     * the definition's kind decides whether it returns the same instance.
     */
    override fun invoke(): PlayNotificationSoundUseCase = if (component is KoinScopeComponent) {
        component.scope.get(PlayNotificationSoundUseCase::class, qualifier, params)
    } else {
        component.getKoin().scopeRegistry.rootScope.get(
            PlayNotificationSoundUseCase::class,
            qualifier,
            params
        )
    }
}
