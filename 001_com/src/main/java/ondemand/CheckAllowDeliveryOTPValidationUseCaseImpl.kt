package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.CheckAllowDeliveryOTPValidationUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.CheckAllowOTPValidationUseCase

/**
 * Implementation of [CheckAllowDeliveryOTPValidationUseCase] that decides whether
 * the delivery OTP should be validated by the rider application.
 *
 * @param localStore Access to shared preferences / local storage.
 * @param checkAllowOTPValidationUseCase Use case that checks if OTP validation is allowed at all.
 */
class CheckAllowDeliveryOTPValidationUseCaseImpl(
    private val localStore: LocalStore,
    private val checkAllowOTPValidationUseCase: CheckAllowOTPValidationUseCase,
) : CheckAllowDeliveryOTPValidationUseCase {


    /**
     * Performs the validation logic.
     *
     * @return `true` when OTP validation should be performed, `false` otherwise.
     */
    override fun invoke(): Boolean {
        // Short‑circuit if OTP validation is not allowed at all
        if (!checkAllowOTPValidationUseCase()) return false

        // Read the flag that allows skipping the delivery OTP
        val allowDeliveryOtpSkip = localStore.getValue("SHARED_PREF_ALLOW_DELIVERY_OTP_SKIP", false)

        // OTP validation is enabled only if skipping is not allowed
        return !allowDeliveryOtpSkip
    }
}
