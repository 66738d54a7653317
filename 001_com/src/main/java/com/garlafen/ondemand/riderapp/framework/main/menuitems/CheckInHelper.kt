/*
 * Holds the check-in detail and check-in rider use cases, each fetched from Koin on first access.
 */
package com.garlafen.ondemand.riderapp.framework.main.menuitems

import com.garlafen.ondemand.riderapp.interactor.usecase.CheckInDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.CheckInRiderUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CheckInHelper : KoinComponent{
    /**
     * A missing Koin definition fails on first read of the property, not when the helper is
     * constructed.
     */
    val checkInDetailUseCase: CheckInDetailUseCase by inject()
    val checkInRiderUseCase: CheckInRiderUseCase by inject()
}
