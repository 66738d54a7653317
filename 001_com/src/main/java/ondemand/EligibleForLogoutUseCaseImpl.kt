/*
 * Allows logout only when the rider is not checked in, by negating the result of the
 * IsRiderCheckedIn use case.
 */
package ondemand

import com.garlafen.ondemand.riderapp.interactor.usecase.logout.EligibleForLogoutUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.IsRiderCheckedIn

class EligibleForLogoutUseCaseImpl(private val isRiderCheckedIn: IsRiderCheckedIn): EligibleForLogoutUseCase {
    override fun invoke(): Boolean {
        return isRiderCheckedIn.invoke().not()
    }
}
