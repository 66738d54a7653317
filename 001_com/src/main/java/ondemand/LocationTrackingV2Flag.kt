package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.EnableLocationTrackingV2UseCase

/**
 * Returns whether location module V2 should be used.
 * Defaults to false when the pref is not set.
 */
class LocationTrackingV2Flag(private val localStore: LocalStore) : EnableLocationTrackingV2UseCase {

    /**
     * Reads the stored flag and falls back to false when the preference has never been written.
     */
    override operator fun invoke(): Boolean {
        return localStore.getValue("SHARED_PREF_LOCATION_MODULE_V2", false)
    }
}
