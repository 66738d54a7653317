/*
 * Suspending use case typed on LoginResponse and a Boolean, with no added members.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.riderapp.framework.network.model.login.LoginResponse

interface SaveLoginDataUseCase : SuspendingUseCase<LoginResponse, Boolean>
