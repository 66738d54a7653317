/*
 * Returns the trip reference number saved in the local store under the rider state key, read fresh
 * on each call.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.FetchTripReferenceNumberUseCase

class TripReferenceProvider(private val localStore: LocalStore) : FetchTripReferenceNumberUseCase {

    override fun invoke(): String {
        return localStore.getValue("RIDER_STATE_RESPONSE_TRIP_REFERENCE_ID", "")
    }
}
