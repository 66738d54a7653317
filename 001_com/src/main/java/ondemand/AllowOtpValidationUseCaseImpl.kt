/*
 * Reports whether OTP validation is allowed by reading a stored boolean flag from LocalStore,
 * passing false as the default.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.CheckAllowOTPValidationUseCase

class AllowOtpValidationUseCaseImpl(private val localStore: LocalStore): CheckAllowOTPValidationUseCase {
    override fun invoke(): Boolean {
        return localStore.getValue("SHARED_PREF_ALLOW_OTP_VALIDATION", false)
    }
}
