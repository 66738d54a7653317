/*
 * Bundles the use cases for SDK rider login, organisation details, checkout, check-in details and
 * rider check-in, each resolved lazily from Koin on its first read.
 */
package com.garlafen.ondemand.riderapp.framework.login

import com.garlafen.ondemand.riderapp.interactor.usecase.CheckInDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.CheckInRiderUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.FetchOrgDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.SdkLoginRiderUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.CheckoutUseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SdkLoginHelper : KoinComponent {

    val fetchOrgDetailUseCase: FetchOrgDetailUseCase by inject()
    /**
     * Shares its name with the field in LoginHelper but holds the SDK login use case, so code
     * written against one helper's field does not carry over to the other.
     */
    val loginRiderUseCase: SdkLoginRiderUseCase by inject()
    val checkoutUseCase: CheckoutUseCase by inject()
    val checkInDetailUseCase: CheckInDetailUseCase by inject()
    val checkInRiderUseCase: CheckInRiderUseCase by inject()
}
