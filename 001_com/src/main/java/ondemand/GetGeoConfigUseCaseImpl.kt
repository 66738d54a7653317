/*
 * Looks up the geo configuration for one event in a JSON map that is saved in the local store and
 * keyed by event name. An empty stored string and an event with no entry in the map both yield the
 * disabled default config.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.login.GeoConfigModel
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.GetGeoConfigUseCase
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class GetGeoConfigUseCaseImpl(private val localStore: LocalStore): GetGeoConfigUseCase {
    override suspend fun invoke(input: GetGeoConfigUseCase.Input): GetGeoConfigUseCase.Output {

        val serializedGeoResponse = localStore.getValue("SHARED_PREF_GEO_CONFIG", "")
        if (serializedGeoResponse.isEmpty()) return GetGeoConfigUseCase.Output(defaultGeoConfig())

        // Malformed JSON makes decodeFromString throw a serialization exception, which is not
        // caught in this method.
        val geoConfigMap = Json.decodeFromString<HashMap<String, GeoConfigModel>>(serializedGeoResponse)

        return GetGeoConfigUseCase.Output(geoConfigMap[input.eventName] ?: defaultGeoConfig())
    }

    /**
     * Disabled config with zero geofence and auto-swipe distances.
     */
    private fun defaultGeoConfig()= GeoConfigModel(
        displayWarning = false,
        geofence = false,
        geofenceDistance = 0L,
        autoSwipe = false,
        autoSwipeDistance = 0L
    )
}
