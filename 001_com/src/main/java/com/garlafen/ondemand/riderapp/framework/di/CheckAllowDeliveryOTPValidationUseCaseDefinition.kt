/*
 * Koin definition for the delivery OTP check: CheckAllowDeliveryOTPValidationUseCaseImpl receives
 * the local store and the general OTP validation check, both from the calling scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.CheckAllowDeliveryOTPValidationUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.CheckAllowOTPValidationUseCase
import ondemand.CheckAllowDeliveryOTPValidationUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckAllowDeliveryOTPValidationUseCaseDefinition : (Scope, ParametersHolder) -> CheckAllowDeliveryOTPValidationUseCase {

    /**
     * CheckAllowOTPValidationUseCase needs its own binding in the same Koin graph, or this get
     * fails at resolution time; CheckAllowOTPValidationUseCaseDefinition builds one from
     * LocalStore.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckAllowDeliveryOTPValidationUseCase =
        CheckAllowDeliveryOTPValidationUseCaseImpl(
            localStore = scope.get<LocalStore>(),
            checkAllowOTPValidationUseCase = scope.get<CheckAllowOTPValidationUseCase>()
        )
}
