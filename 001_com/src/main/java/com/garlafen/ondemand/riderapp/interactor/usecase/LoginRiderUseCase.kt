/*
 * Suspending use case parameterised by UserLogin and UseCaseResult<*>; the star projection leaves
 * the result's payload type open to callers.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.network.model.UserLogin

interface LoginRiderUseCase : SuspendingUseCase<UserLogin, UseCaseResult<*>>
