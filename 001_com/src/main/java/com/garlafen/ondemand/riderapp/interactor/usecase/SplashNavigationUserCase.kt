/*
 * Suspending use case typed on Any and MainScreenState; any input type fits.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import ondemand.MainScreenState

interface SplashNavigationUserCase : SuspendingUseCase<Any, MainScreenState>
