/*
 * Suspending use case whose Input pairs a UserLogin with orgId; the result is a UseCaseResult with
 * a star-projected payload type.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.network.model.UserLogin

interface SdkLoginRiderUseCase : SuspendingUseCase<SdkLoginRiderUseCase.Input, UseCaseResult<*>> {
    data class Input(
        val userLogin: UserLogin,
        val orgId: String,
    )
}
