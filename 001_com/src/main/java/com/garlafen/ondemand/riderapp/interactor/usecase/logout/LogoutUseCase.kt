/*
 * Declares a SuspendingOutputUseCase contract typed only by its output, a UseCaseResult wrapping a
 * Boolean.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.logout

import com.garlafen.ondemand.core.domain.SuspendingOutputUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult

interface LogoutUseCase : SuspendingOutputUseCase<UseCaseResult<Boolean>>
