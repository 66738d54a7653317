/*
 * Declares a suspending use case with only an output type, a UseCaseResult wrapping a nullable
 * AppUpdate, so a result may still carry null.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appupdate

import com.garlafen.ondemand.core.domain.SuspendingOutputUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.network.model.login.AppUpdate

interface CheckForAppUpdateUseCase : SuspendingOutputUseCase<UseCaseResult<AppUpdate?>>
