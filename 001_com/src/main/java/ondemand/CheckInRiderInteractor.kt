/*
 * Checks a rider in at their hub by first gating on distance and then calling the check-in
 * endpoint. invoke measures the distance from the given coordinates to one of two targets: the
 * single hub stored in LocalStore, or the nearest stored child hub when child-hub check-in is
 * enabled. It compares that distance with a stored threshold. Only a passing distance leads to an
 * analytics event, the network check-in under the stored rider id, and a rider-state update from
 * the server's response. The threshold, flag, hub coordinates and child hub list are all read
 * again from LocalStore on every call.
 */
package ondemand

import com.garlafen.ondemand.core.framework.datetime.DateTime
import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.framework.network.extractError
import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.firebase.FirebaseEventHandler
import com.garlafen.ondemand.riderapp.framework.network.model.checkin.CheckInRequest
import com.garlafen.ondemand.riderapp.framework.network.model.login.ChildHubModel
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.interactor.repository.CheckInRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.CheckInRiderUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.UpdateRiderStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.CalculateDistanceBetweenLocationUseCase
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** Checks the rider in once they are close enough to their hub (or a child hub, if allowed). */
class CheckInRiderInteractor(
    val repo: CheckInRepository,
    val localStore: LocalStore,
    val calculateDistanceBetweenLocationUseCase: CalculateDistanceBetweenLocationUseCase,
    val updateRiderStateUseCase: UpdateRiderStateUseCase
) : CheckInRiderUseCase {

    override suspend operator fun invoke(input: CheckInRiderUseCase.Input): UseCaseResult<Boolean> {
        val (ok, totalDistance) =
            checkDistanceToHub(SavedLocation(input.lat, input.lng, 0.0))
        // A failed distance check returns an Alert error without touching analytics or the
        // network.
        if (!ok) {
            return UseCaseResult.failure(
                ErrorData.GeneralError(
                    displayType = DisplayType.Alert(
                        title = "Alert",
                        error = "You need to be close to the store to CheckIn"
                    )
                )
            )
        }
        FirebaseEventHandler.logCheckInEvent(input.lat, input.lng, totalDistance)
        return checkInAndUpdateState(input)
    }

    /**
     * Any exception from the repository becomes a failure through extractError. On success the
     * returned rider state goes to updateRiderStateUseCase, and true is reported based on the
     * server check-in alone.
     */
    private suspend fun checkInAndUpdateState(input: CheckInRiderUseCase.Input): UseCaseResult<Boolean> {
        val networkRequest =
            CheckInRequest(input.lat, input.lng, DateTime.currentTimeMillis().toString())
        val useCaseResult = try {
            val riderStateResponse: RiderStateResponse = repo.checkInRider(getRiderId(), networkRequest)
            UseCaseResult.success(riderStateResponse)
        } catch (e: Exception) {
            e.extractError()
        }

        // Relies on a failed result always carrying errorData.
        if (!useCaseResult.isSuccess) return UseCaseResult.failure(useCaseResult.errorData!!)

        updateRiderStateUseCase.invoke(useCaseResult.orNull)
        return UseCaseResult.success(true)
    }

    /**
     * Returns both the pass flag and the measured distance so invoke can log the distance. Passing
     * needs a distance strictly below the threshold; with the default 500, a distance of 499.9
     * passes and 500.0 fails.
     */
    private suspend fun checkDistanceToHub(location: SavedLocation): Pair<Boolean, Double> {
        // Defaults to 500 when unset.
        val thresholdDistance =
            localStore.getValue("ondemand_check_in_distance", 500L)
        val hubLocation = SavedLocation(getHubLat(), getHubLng(), 0.0)
        val isCheckInForChildAllowed =
            localStore.getValue("SHARED_PREF_ALLOW_CHILD_HUB_CHECKIN", false)
        println(
            "thresholdDistance: $thresholdDistance hubLocation: $hubLocation " +
                    "isCheckInForChildAllowed: $isCheckInForChildAllowed"
        )
        // With child-hub check-in enabled, the main hub coordinates are read but never measured;
        // only child hubs count.
        val totalDistance: Double = if (isCheckInForChildAllowed) {
            findNearestChildHubDistance(location.lat, location.lng, thresholdDistance.toDouble())
        } else {
            calculateDistance(location, hubLocation)
        }

        val ok: Boolean = totalDistance < thresholdDistance
        println("totalDistance $totalDistance < thresholdDistance $thresholdDistance, $ok")

        return Pair(ok, totalDistance)
    }

    /**
     * Builds the use case input with the first location's coordinates followed by the second's and
     * returns only the distance field of the result.
     */
    private suspend fun calculateDistance(
        location: SavedLocation,
        location2: SavedLocation
    ): Double {
        println("location.lat ${location.lat}, location.lng ${location.lng}, location2.lat ${location2.lat}, location2.lng ${location2.lng}")
        val distanceInput = CalculateDistanceBetweenLocationUseCase.Input(
            location.lat,
            location.lng,
            location2.lat,
            location2.lng
        )
        return calculateDistanceBetweenLocationUseCase.invoke(distanceInput).distance
    }

    private fun getRiderId() = localStore.getValue("RIDER_ID", "")

    private fun  getHubLat()= localStore.getValue("SHARED_PREF_HUB_LAT", 0.0)
    private fun getHubLng() = localStore.getValue("SHARED_PREF_HUB_LNG", 0.0)
    /**
     * Returns the smallest distance seen, but stops as soon as one is within the threshold, so
     * later hubs are not measured. Example with threshold 500 and hubs at 800, 300, 100: 800
     * becomes shortest, 300 replaces it and ends the loop, and 300 is returned.
     */
    private suspend fun findNearestChildHubDistance(
        lat: Double,
        lng: Double,
        thresholdDistance: Double,
    ): Double {
        val curLoc = SavedLocation(lat, lng, 0.0)
        val savedChildHubs: String =
            localStore.getValue("SHARED_PREF_LIST_CHILD_HUB", "")
        println("savedChildHubs: $savedChildHubs")
        // Int.MAX_VALUE serves as the no-hub result. It comes back unchanged for an empty or
        // unparseable list, or when no entry has coordinates, and it fails the check for any
        // threshold below it.
        var shortestDistance = Int.MAX_VALUE.toDouble()
        if (savedChildHubs.isEmpty()) return shortestDistance
        var childHubList: List<ChildHubModel>? = null
        try {
            childHubList = Json.decodeFromString(
                ListSerializer(ChildHubModel.serializer()),
                savedChildHubs
            )
        } catch (e: Exception) {
            return shortestDistance
        }
        println("childHubList.size: ${childHubList.size}")

        for (childHub in childHubList) {
            val childHubLocation =
                SavedLocation(
                    childHub.lat ?: 0.0, childHub.lng ?: 0.0,
                    0.0
                )
            // A missing lat or lng has already been replaced by 0.0 here, and entries rejected by
            // hasCoordinates are not measured.
            if (!childHubLocation.hasCoordinates()) continue
            val thisDistance = calculateDistance(curLoc, childHubLocation)
            if (thisDistance >= shortestDistance) continue
            shortestDistance = thisDistance
            if (shortestDistance <= thresholdDistance) break
        }
        return shortestDistance
    }
}
