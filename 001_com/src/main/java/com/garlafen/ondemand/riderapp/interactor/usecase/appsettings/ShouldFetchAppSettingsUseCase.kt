/*
 * Declares a BaseUseCase taking a Long input and returning a Boolean, the same signature as
 * UpdateSettingTimeUseCase.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings

import com.garlafen.ondemand.core.domain.BaseUseCase

interface ShouldFetchAppSettingsUseCase : BaseUseCase<Long, Boolean>
