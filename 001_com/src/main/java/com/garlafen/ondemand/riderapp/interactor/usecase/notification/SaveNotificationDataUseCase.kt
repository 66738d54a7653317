/*
 * Declares a use case contract that maps an Input to a Boolean, where the Input's four fields
 * match GetNotificationDataUseCase.Output one for one.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.notification

import com.garlafen.ondemand.core.domain.BaseUseCase

interface SaveNotificationDataUseCase : BaseUseCase<SaveNotificationDataUseCase.Input, Boolean> {
    data class Input(
        val icon: Int,
        val activity: String,
        val heading: String,
        val subHeading: String,
    )
}
