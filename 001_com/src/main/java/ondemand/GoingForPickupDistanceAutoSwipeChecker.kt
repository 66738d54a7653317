/*
 * Decides when to auto-swipe a rider past the going-for-pickup step, based on the distance
 * travelled. This only runs while auto-swipe is enabled in the geo config. On the first such call,
 * it stores the first current order's reference number and the rider's location as a start point
 * in the model store. On later calls, it measures the distance from that start point. Once the
 * distance reaches the configured threshold, it clears the stored model and asks the input to
 * auto-swipe that order.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.autoswipe.CheckGoingForPickupAutoSwipe
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.GetGeoConfigUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.CalculateDistanceBetweenLocationUseCase
import com.garlafen.ondemand.riderapp.models.EligibleGoingForPickupAutoSwipeModel

class GoingForPickupDistanceAutoSwipeChecker(
    localStore: LocalStore,
    getGeoConfigUseCase: GetGeoConfigUseCase,
    private val database: CacheManager,
    private val calculateDistanceUseCase: CalculateDistanceBetweenLocationUseCase,
) : AutoSwipeModelStore(localStore, getGeoConfigUseCase), CheckGoingForPickupAutoSwipe {

    override suspend fun invoke(input: CheckGoingForPickupAutoSwipe.Input): Boolean {
        checkGoingForPickup(input)
        // The result is always true; the outcome is signalled only through input.autoSwipe.
        return true
    }

    private suspend fun checkGoingForPickup(input: CheckGoingForPickupAutoSwipe.Input) {
        val geoConfig = fetchGeoConfig("going_for_pickup")
        if (!geoConfig.autoSwipe) {
            return
        }

        val model = loadModel()
        if (model == null) {
            // No stored start point yet: remember the rider's current location for the first order
            val order =
                database.cache.getAllCurrentOrders().toCurrentOrders()
                    .firstOrNull()
                    ?: return
            if (!order.isAssignedForDelivery()) {
                return
            }

            saveModel(
                EligibleGoingForPickupAutoSwipeModel(
                    referenceNumber = order.reference_number,
                    lat = input.location.lat,
                    lng = input.location.lng,
                ),
            )
            return
        }

        val distance = calculateDistanceUseCase(
            CalculateDistanceBetweenLocationUseCase.Input(
                lat = model.lat,
                lng = model.lng,
                lat2 = input.location.lat,
                lng2 = input.location.lng,
            ),
        ).distance

        // A null threshold becomes 0, so any distance, even 0.0, triggers the swipe; clearing the
        // model means the next call records a new start point.
        if (distance >= (geoConfig.autoSwipeDistance ?: 0L).toDouble()) {
            saveModel(null)
            input.autoSwipe(model.referenceNumber)
        }
    }
}
