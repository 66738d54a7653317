/*
 * Stores whether SDK location tracking is active as a boolean in the local store; invoke forwards
 * its input to setLocationTrackingActive, which writes it.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.SetLocationTrackingActiveUseCase

class SetLocationTrackingActiveImpl(private val localStore: LocalStore) :
    SetLocationTrackingActiveUseCase {
    override fun invoke(input: Boolean) = setLocationTrackingActive(input)

    fun setLocationTrackingActive(isActive: Boolean) {
        localStore.putValue("PREF_SDK_IS_LOCATION_TRACKING_ACTIVE_USE_CASE", isActive)
    }
}
