/*
 * InputUseCase whose Input carries a user id and a string-to-string property map.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.InputUseCase

interface SetFirebaseEventsUserProperties : InputUseCase<SetFirebaseEventsUserProperties.Input> {
    data class Input(
        val userId: String,
        val properties: Map<String,String>
    )
}
