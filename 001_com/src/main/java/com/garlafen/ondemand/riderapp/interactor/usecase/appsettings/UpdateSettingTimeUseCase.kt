/*
 * Declares a BaseUseCase mapping a Long input to a Boolean, matching
 * ShouldFetchAppSettingsUseCase's signature.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings

import com.garlafen.ondemand.core.domain.BaseUseCase

interface UpdateSettingTimeUseCase: BaseUseCase<Long, Boolean>
