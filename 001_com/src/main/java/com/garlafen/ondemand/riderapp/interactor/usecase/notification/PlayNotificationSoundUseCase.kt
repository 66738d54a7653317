/*
 * Declares a use case contract that maps an Input of notification type and reference number
 * strings to a Boolean.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.notification

import com.garlafen.ondemand.core.domain.BaseUseCase

interface PlayNotificationSoundUseCase :
    BaseUseCase<PlayNotificationSoundUseCase.Input, Boolean> {

    data class Input(
        val notificationType: String,
        val referenceNumber: String
    )

}
