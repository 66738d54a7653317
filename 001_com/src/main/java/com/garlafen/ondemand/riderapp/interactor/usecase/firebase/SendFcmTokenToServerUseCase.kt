/*
 * Declares a contract extending SuspendingOutputUseCase whose result is a UseCaseResult wrapping a
 * Boolean; it adds no members.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.firebase

import com.garlafen.ondemand.core.domain.SuspendingOutputUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult

interface SendFcmTokenToServerUseCase: SuspendingOutputUseCase<UseCaseResult<Boolean>>
