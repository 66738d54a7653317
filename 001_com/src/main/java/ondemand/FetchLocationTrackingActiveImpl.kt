/*
 * Reports whether location tracking is active by reading a boolean from the local store, which
 * defaults to false.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchIsLocationTrackingActiveUseCase

class FetchLocationTrackingActiveImpl(
    private val localStore: LocalStore
) : FetchIsLocationTrackingActiveUseCase {
    override fun invoke() =
        localStore.getValue("PREF_SDK_IS_LOCATION_TRACKING_ACTIVE_USE_CASE", false)

}
