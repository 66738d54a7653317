/*
 * Decides whether the rider's saved location is too far from a target for a given event type.
 * invoke loads the geo config for the event. evaluateSuspicion then picks the target (the hub or a
 * cached order), asks the distance use case for the gap and compares it with the configured
 * geofence distance. The result carries the config's warning and geofence flags only when the
 * distance exceeds that limit; otherwise both are false.
 */
package ondemand

import com.garlafen.ondemand.riderapp.interactor.usecase.FetchHubDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.GetGeoConfigUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.SuspiciousCheckUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.CalculateDistanceBetweenLocationUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.FetchSavedLocation
import com.garlafen.ondemand.riderapp.framework.network.model.login.GeoConfigModel

class SuspiciousCheckImpl(
    private val fetchSavedLocation: FetchSavedLocation,
    private val fetchHubDetailUseCase: FetchHubDetailUseCase,
    private val database: CacheManager,
    private val getGeoConfigUseCase: GetGeoConfigUseCase,
    private val calculateDistanceUseCase: CalculateDistanceBetweenLocationUseCase
) : SuspiciousCheckUseCase {

    override suspend operator fun invoke(input: SuspiciousCheckUseCase.Input): SuspiciousCheckUseCase.Output {
        val checkWith = input.checkWith
        val geoConfigModel = getGeoConfigUseCase(GetGeoConfigUseCase.Input(input.eventType)).geoConfigModel

        return evaluateSuspicion(checkWith, geoConfigModel)

    }

    private suspend fun evaluateSuspicion(
        from: SuspiciousCheckUseCase.LocationCheckFrom,
        geoConfigModel: GeoConfigModel
    ): SuspiciousCheckUseCase.Output {

        // When neither the warning nor the geofence is enabled, no saved location, hub or order is
        // read at all.
        if (!geoConfigModel.displayWarning && !geoConfigModel.geofence)
            return notSuspiciousOutput()

        val savedLocation = fetchSavedLocation.invoke()
        val destinationLatLng = when (from) {
            SuspiciousCheckUseCase.LocationCheckFrom.Hub -> {
                val hub = fetchHubDetailUseCase.invoke()
                Pair(hub.lat, hub.lng)
            }

            is SuspiciousCheckUseCase.LocationCheckFrom.Order -> {
                // An order missing from the cache, or one without a location, yields a pair of
                // nulls as the target.
                fetchOrderLocation(from.referenceNumber)
            }
        }

        val distance = calculateDistanceUseCase(
            CalculateDistanceBetweenLocationUseCase.Input(
                destinationLatLng.first,
                destinationLatLng.second,
                savedLocation.lat,
                savedLocation.lng
            )
        ).distance

        // A missing geofence distance becomes 0, so any distance above zero counts as outside.
        val threshold = geoConfigModel.geofenceDistance ?: 0L
        println("suspicious check ==> distance $distance threshold $threshold")
        // With a limit of 500, a distance of 620 returns the config's two flags, while 300 or
        // exactly 500 returns false, false.
        return if (distance > threshold) {
            println(
                "geo return 5 ${geoConfigModel.displayWarning},\n" +
                        "                ${geoConfigModel.geofence}"
            )
            SuspiciousCheckUseCase.Output(
                geoConfigModel.displayWarning,
                geoConfigModel.geofence
            )
        } else {
            println("geo return 4")
            notSuspiciousOutput()
        }
    }

    private suspend fun fetchOrderLocation(referenceNumber: String): Pair<Double?, Double?> {
        return database.cache.getOrderByReferenceNumber(referenceNumber)?.location?.let {
            it.lat to it.lng
        } ?: kotlin.run {
            null to null
        }
    }

    private fun notSuspiciousOutput(): SuspiciousCheckUseCase.Output {
        return SuspiciousCheckUseCase.Output(false, false)
    }
}
