/*
 * Keeps one auto-swipe eligibility model as JSON under a fixed LocalStore key and fetches the geo
 * config for a named event. saveModel and loadModel must use the same key and serializer. Both
 * catch exceptions, so a failed save only prints a stack trace and a failed load yields null.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.login.GeoConfigModel
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.GetGeoConfigUseCase
import com.garlafen.ondemand.riderapp.models.EligibleGoingForPickupAutoSwipeModel
import kotlinx.serialization.json.Json

abstract class AutoSwipeModelStore(
    private val localStore: LocalStore,
    private val getGeoConfigUseCase: GetGeoConfigUseCase,
) {

    fun saveModel(model: EligibleGoingForPickupAutoSwipeModel?) {
        try {
            val key = "SHRED_PREF_ELIGIBLE_GOING_FOR_PICKUP_AUTO_SWIPE_MODEL"
            when {
                // Null clears the stored model: the value written here is blank, so loadModel's
                // blank check returns null for it.
                model == null -> localStore.putValue(key, "")
                // A zero-location model is not saved, and any model stored earlier is left in
                // place.
                model.isZeroLocation() -> return
                else -> {
                    val json = Json.encodeToString(
                        EligibleGoingForPickupAutoSwipeModel.serializer(),
                        model
                    )
                    localStore.putValue(key, json)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadModel(): EligibleGoingForPickupAutoSwipeModel? {
        return try {
            val json = localStore.getValue(
                "SHRED_PREF_ELIGIBLE_GOING_FOR_PICKUP_AUTO_SWIPE_MODEL",
                ""
            )
            if (json.isBlank()) return null
            Json.decodeFromString(EligibleGoingForPickupAutoSwipeModel.serializer(), json)
        } catch (e: Exception) {
            null
        }
    }

    suspend fun fetchGeoConfig(eventName: String): GeoConfigModel =
        getGeoConfigUseCase(GetGeoConfigUseCase.Input(eventName)).geoConfigModel
}
