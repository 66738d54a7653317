/*
 * Koin definition that answers CheckAllowOTPValidationUseCase with AllowOtpValidationUseCaseImpl,
 * which reads from the LocalStore.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.CheckAllowOTPValidationUseCase
import ondemand.AllowOtpValidationUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckAllowOTPValidationUseCaseDefinition : (Scope, ParametersHolder) -> CheckAllowOTPValidationUseCase {

    /**
     * The delivery OTP check resolves this binding, so both definitions must be registered
     * together.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckAllowOTPValidationUseCase =
        AllowOtpValidationUseCaseImpl(
            localStore = scope.get<LocalStore>()
        )
}
