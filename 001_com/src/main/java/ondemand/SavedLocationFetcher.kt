/*
 * Rebuilds the last saved location from three separately stored values. Each missing value
 * defaults to 0.0, so with nothing saved the result is all zeros.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.location.FetchSavedLocation

class SavedLocationFetcher(private val localStore: LocalStore): FetchSavedLocation {
    override operator fun invoke(): SavedLocation {
        val lat = localStore.getValue("lat", 0.0)
        val lng = localStore.getValue("lng", 0.0)
        val accuracy = localStore.getValue("accuracy", 0.0)

        return SavedLocation(lat, lng, accuracy)
    }
}
