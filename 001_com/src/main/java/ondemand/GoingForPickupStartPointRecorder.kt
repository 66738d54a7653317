package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.login.CurrentOrder
import com.garlafen.ondemand.riderapp.interactor.usecase.autoswipe.GoingForPickupAutoSwipeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.GetGeoConfigUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.FetchSavedLocation
import com.garlafen.ondemand.riderapp.models.EligibleGoingForPickupAutoSwipeModel

/**
 * "Going for pickup" auto-swipe check. Returns true only when:
 *  - geo config "going_for_pickup" is enabled,
 *  - no current order matches the order already saved for auto-swipe,
 *  - the first current order exists and is eligible for auto-swipe.
 * On success the order and the rider's saved location are stored.
 */
class GoingForPickupStartPointRecorder(
    private val localStore: LocalStore,
    private val getGeoConfigUseCase: GetGeoConfigUseCase,
    private val fetchSavedLocation: FetchSavedLocation,
) : AutoSwipeModelStore(localStore, getGeoConfigUseCase), GoingForPickupAutoSwipeUseCase {

    override suspend operator fun invoke(currentOrders: List<CurrentOrder>): Boolean {
        return checkGoingForPickup(currentOrders)
    }

    private suspend fun checkGoingForPickup(currentOrders: List<CurrentOrder>): Boolean {
        // The "going_for_pickup" event name selects which geo config gates this check.
        val geoConfig = fetchGeoConfig("going_for_pickup")
        // A disabled config returns before the model or the location is read or written.
        if (!geoConfig.autoSwipe) return false

        // Skip if the saved auto-swipe order is still among the current orders.
        val savedModel = loadModel()
        // A saved model whose order has left the list is not cleared; it is overwritten by the
        // save below.
        if (savedModel != null) {
            // Prevents the same order from triggering the auto-swipe again while it stays among
            // the current orders.
            val isSameOrderUpdating = currentOrders.any { it.reference_number == savedModel.referenceNumber }
            if (isSameOrderUpdating) return false
        }

        // Only the first order in the list is considered; an empty list returns false.
        val incomingOrder = currentOrders.firstOrNull() ?: return false
        if (!incomingOrder.isPickupAndAssigned()) return false

        // The location is the saved one, not a fresh fix, and is fetched only after every check
        // has passed.
        val savedLocation = fetchSavedLocation()

        // Recording the order here makes later calls with that order still present return false.
        saveModel(
            EligibleGoingForPickupAutoSwipeModel(
                referenceNumber = incomingOrder.reference_number,
                lat = savedLocation.lat,
                lng = savedLocation.lng
            )
        )
        // True only means a start point was recorded; no swipe happens here.
        return true
    }
}
