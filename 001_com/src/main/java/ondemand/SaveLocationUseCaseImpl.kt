/*
 * Stores a location's latitude, longitude and accuracy as three separate local-store entries.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.location.SaveLocationUseCase

class SaveLocationUseCaseImpl(
    private val localStore: LocalStore
) : SaveLocationUseCase {
    override operator fun invoke(input: SavedLocation): Boolean {
        return try {
            localStore.putValue("lat", input.lat)
            localStore.putValue("lng", input.lng)
            localStore.putValue("accuracy", input.accuracy)
            true
        } catch (e: Exception) {
            // Any exception gives false, but keys already written before the failure stay in the
            // store.
            false
        }
    }

}
