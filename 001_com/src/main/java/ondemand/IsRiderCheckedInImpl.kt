/*
 * Reports whether the rider is checked in by reading a stored boolean flag, treating a missing
 * value as false.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.IsRiderCheckedIn

class IsRiderCheckedInImpl(
    private val localStore: LocalStore,
) : IsRiderCheckedIn {

    override operator fun invoke(): Boolean {
        return localStore.getValue("RIDER_STATE_RESPONSE_CHECKED_IN", false)
    }
}
