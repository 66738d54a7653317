/*
 * Declares a SuspendingOutputUseCase whose Boolean result arrives wrapped in UseCaseResult rather
 * than as a bare value.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings

import com.garlafen.ondemand.core.domain.SuspendingOutputUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult

interface SyncAppSettingUseCase : SuspendingOutputUseCase<UseCaseResult<Boolean>>
