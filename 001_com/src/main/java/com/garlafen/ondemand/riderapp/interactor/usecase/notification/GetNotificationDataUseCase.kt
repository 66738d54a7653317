/*
 * Declares a use case contract typed only by its Output, whose four fields match
 * SaveNotificationDataUseCase.Input one for one.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.notification

import com.garlafen.ondemand.core.domain.OutputUseCase

interface GetNotificationDataUseCase : OutputUseCase<GetNotificationDataUseCase.Output> {

    data class Output(
        val icon: Int,
        val activity: String,
        val heading: String,
        val subHeading: String,
    )

}
