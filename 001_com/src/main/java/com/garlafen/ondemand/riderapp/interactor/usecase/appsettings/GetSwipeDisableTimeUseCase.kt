/*
 * Declares a BaseUseCase that takes a DisableEventType input and returns a Long result.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings

import com.garlafen.ondemand.core.domain.BaseUseCase
import com.garlafen.ondemand.riderapp.domain.const_.DisableEventType

interface GetSwipeDisableTimeUseCase : BaseUseCase<DisableEventType, Long>
