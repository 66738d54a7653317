/*
 * Declares a use case contract whose Input carries one keepLoginData flag and whose result is a
 * Boolean.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.logout

import com.garlafen.ondemand.core.domain.BaseUseCase

interface ClearUserConfigUseCase : BaseUseCase<ClearUserConfigUseCase.Input, Boolean> {

    data class Input(
        val keepLoginData: Boolean
    )

}
