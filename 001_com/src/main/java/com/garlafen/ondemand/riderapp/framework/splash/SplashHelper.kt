/*
 * Hands out a Koin-resolved splash navigation use case to any caller holding a SplashHelper.
 */
package com.garlafen.ondemand.riderapp.framework.splash

import com.garlafen.ondemand.riderapp.interactor.usecase.SplashNavigationUserCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SplashHelper : KoinComponent {

    /**
     * Koin resolves this lazily on first access, so a missing definition fails at first use.
     */
    private val splashNavigationUseCaseLazy by inject<SplashNavigationUserCase>()

    fun getSplashNavigationUseCase() = splashNavigationUseCaseLazy
}
