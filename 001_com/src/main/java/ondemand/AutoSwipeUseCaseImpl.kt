/*
 * Turns a rider location update into automatic status events, called "auto swipes", based on the
 * rider's stored worker status. `invoke` filters out riders who are not checked in and zero
 * coordinates, then picks one of three flows: returning to store, in store, or out for delivery.
 * Each flow reads a per-event geo config, measures distance either from the stored hub coordinates
 * or from each order's location, and queries cached orders by status. Before sending any event, it
 * checks the rider-state events table to skip the event when an earlier one of the same type
 * already covers all the reference numbers.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.domain.const_.SyncType
import com.garlafen.ondemand.riderapp.framework.network.model.login.GeoConfigModel
import com.garlafen.ondemand.riderapp.framework.network.model.login.Location
import com.garlafen.ondemand.riderapp.interactor.usecase.autoswipe.AutoSwipeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.autoswipe.CheckGoingForPickupAutoSwipe
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.GetGeoConfigUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.GoingForPickupEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.PickingProcessStartedEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.ReachGateEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.ReturnToStoreEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.StartBikeEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.CalculateDistanceBetweenLocationUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.IsRiderCheckedIn
import kotlin.coroutines.cancellation.CancellationException

class AutoSwipeUseCaseImpl(
    private val localStore: LocalStore,
    private val isRiderCheckedIn: IsRiderCheckedIn,
    private val appDatabase: CacheManager,
    private val getGeoConfigUseCase: GetGeoConfigUseCase,
    private val calculateDistanceBetweenLocationUseCase: CalculateDistanceBetweenLocationUseCase,
    private val returnToStoreEventUseCase: ReturnToStoreEventUseCase,
    private val pickingProcessStartedEventUseCase: PickingProcessStartedEventUseCase,
    private val startBikeEventUseCase: StartBikeEventUseCase,
    private val reachGateEventUseCase: ReachGateEventUseCase,
    private val checkGoingForPickupAutoSwipe: CheckGoingForPickupAutoSwipe,
    private val goingForPickupEventUseCase: GoingForPickupEventUseCase,
) : AutoSwipeUseCase {

    /**
     * Always returns null, whether a flow ran, was skipped or threw, so callers cannot tell these
     * cases apart from the result.
     */
    override suspend fun invoke(input: AutoSwipeUseCase.Input): Unit? {
        try {
            val isCheckedIn = isRiderCheckedIn.invoke()

            if (!isCheckedIn) return null
            // A latitude or longitude of exactly 0.0 is treated as no fix, so a location on the
            // equator or prime meridian is ignored too.
            if (input.location.lat == 0.0) return null
            if (input.location.lng == 0.0) return null
            if (!isCheckedIn) return null

            // Lowercased so that stored values differing only in case still match the branches
            // below; an unknown or empty status matches none and nothing is sent.
            val riderStatus = getRiderStateWorkerStatus().lowercase()

            when (riderStatus) {
                "returning_to_store" -> handleBackToStore(input.location)

                "in_store" -> runPickingFlow(input.location)

                "out_for_delivery" -> handleOutForDelivery(input.location)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates while all other failures below
            // are only printed.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Empty when never stored, which matches no `when` branch in `invoke`.
     */
    private fun getRiderStateWorkerStatus(): String =
        localStore.getValue(
            "RIDER_STATE_RESPONSE_WORKER_STATUS",
            ""
        )

    /**
     * The hub coordinates default to 0.0 when unset, so every hub distance is then measured from
     * that point.
     */
    private fun getHubLat(): Double =
        localStore.getValue(
            "SHARED_PREF_HUB_LAT",
            0.0
        )

    private fun getHubLng(): Double =
        localStore.getValue(
            "SHARED_PREF_HUB_LNG",
            0.0
        )


    private suspend fun runPickingFlow(location: SavedLocation) {

        // Runs before the pickup-delivery flag is read, so going-for-pickup can fire even when the
        // rest of this flow returns early.
        checkGoingForPickupSwipe(location)
        val pickingFlowEnabled =
            localStore.getValue(
                "ENABLE_PICKING_FLOW",
                false
            )

        val enablePickupDelivery =
            localStore.getValue(
                "SHARED_PREF_ENABLE_PICKUP_DELIVERY",
                false
            )

        // With pickup delivery enabled, neither start-bike nor picking-started is sent from the
        // in-store state.
        if (enablePickupDelivery) return

        // Picking flow off sends start-bike for delivered orders; picking flow on sends
        // picking-started for assigned pickup orders.
        if (!pickingFlowEnabled) {
            sendStartBikeIfDelivered(location)
        } else {
            sendPickingProcessStarted(location)
        }
    }


    private suspend fun handleOutForDelivery(location: SavedLocation) {

        checkGoingForPickupSwipe(location)
        val pickingFlowEnabled =
            localStore.getValue(
                "ENABLE_PICKING_FLOW",
                false
            )

        // With picking flow off, only reached-gate is checked; with it on, pickup-started is
        // checked first and then reached-gate, so both can be sent on one update.
        if (!pickingFlowEnabled) {
            handleReachedGate(location)
            return
        }

        handlePickingUpStarted(location)

        handleReachedGate(location)
    }


    private suspend fun handleBackToStore(location: SavedLocation) {

        val config = getGeoConfig("backtostore")
        // Hub distance must be under the "backtostore" autoSwipeDistance, for example 40 against a
        // threshold of 50.
        val shouldSwipe = isAutoSwipeEnabledInRange(config, location)

        if (!shouldSwipe) return

        sendReturnToHub()
    }


    private suspend fun handlePickingUpStarted(location: SavedLocation) {

        val config = getGeoConfig("pickingupstarted")

        if (!config.autoSwipe)
            return

        sendPickupStartedEvents(config, location)
    }


    private suspend fun handleReachedGate(location: SavedLocation) {

        val config = getGeoConfig("reachedgate")

        if (!config.autoSwipe)
            return

        sendReachGateEvents(config, location)
    }

    private suspend fun checkGoingForPickupSwipe(
        location: SavedLocation
    ) {
        // Passes a reference back to this instance so the check can call performGoingForPickup
        // when it decides to swipe.
        checkGoingForPickupAutoSwipe(
            CheckGoingForPickupAutoSwipe.Input(
                location=location,
                autoSwipe= PerformGoingForPickupRef(this)
            )
        )

    }
    /**
     * Only pickup orders in "pickup_started" whose own location lies within autoSwipeDistance of
     * the rider are included; orders without a location are dropped.
     */
    private suspend fun sendPickupStartedEvents(
        config: GeoConfigModel,
        location: SavedLocation
    ) {

        val orders =
            queryPickupOrders("pickup_started")
                ?: return

        val eligible =
            orders.filter { order ->

                val storeLocation = order.location ?: return@filter false

                val distance =
                    distanceFromLocation(
                        storeLocation,
                        location
                    )

                // A null threshold becomes 0, so the distance would have to be below 0 for the
                // order to count.
                distance < (config.autoSwipeDistance ?: 0L)
            }

        val referenceNumbers =
            eligible.map { it.reference_number }

        if (referenceNumbers.isEmpty())
            return

        try {
            // Skipped only when one stored event holds every one of these references; if an
            // earlier event covers just some of them, all are sent again.
            if (hasMatchingRiderEvent("PICKING_PROCESS_STARTED",
                    referenceNumbers))
                return

            pickingProcessStartedEventUseCase(
                PickingProcessStartedEventUseCase.Input(
                    referenceNumbers = referenceNumbers,
                    syncType = SyncType.Sync,
                    autoSwipe = true
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Delivery orders in either "startbike" or "pickup_completed" are checked against the rider's
     * distance to each delivery location, using the reached-gate threshold.
     */
    private suspend fun sendReachGateEvents(
        config: GeoConfigModel,
        location: SavedLocation
    ) {

        val orders =
            queryDeliveryOrders(
                listOf("startbike", "pickup_completed")
            ) ?: return

        val eligible =
            orders.filter { order ->

                val deliveryLocation =
                    order.location ?: return@filter false

                val distance =
                    distanceFromLocation(
                        deliveryLocation,
                        location
                    )
                println("reachedAtGateConfig.auto_swipe_distance: ${config.autoSwipeDistance}")

                distance < (config.autoSwipeDistance ?: 0L)
            }

        val refs =
            eligible.map { it.reference_number }

        if (refs.isEmpty()) return

        // Unlike the other senders, this one neither checks for an earlier matching event nor
        // catches exceptions here, so a failure reaches the catch in `invoke`.
        reachGateEventUseCase(
            ReachGateEventUseCase.Input(
                referenceNumbers = refs,
                syncType = SyncType.Sync,
                autoSwipe = true
            )
        )
    }


    /**
     * Uses hub distance rather than per-order distance, then sends picking-started for every
     * "assigned_for_delivery" pickup order at once.
     */
    private suspend fun sendPickingProcessStarted(
        location: SavedLocation
    ) {

        val inRange = isWithinPickupRange(location)

        if (!inRange) return

        val orders =
            queryPickupOrders("assigned_for_delivery")
                ?: return

        val refs =
            orders.map { it.reference_number }

        if (refs.isEmpty()) return

        try {
            if (hasMatchingRiderEvent("PICKING_PROCESS_STARTED", refs)) return

            pickingProcessStartedEventUseCase(
                PickingProcessStartedEventUseCase.Input(
                    referenceNumbers = refs,
                    syncType = SyncType.Sync,
                    autoSwipe = true
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Covers orders that are either delivered or attempted, and is reached only after
     * `handleBackToStore` has confirmed the rider is near the hub.
     */
    private suspend fun sendReturnToHub() {

        try {
            val orders =
                appDatabase.cache
                    .getCurrentOrdersByStatus(
                        listOf("delivered", "attempted")
                    ) ?: return

            val refs =
                orders.map { it.reference_number }

            if (refs.isEmpty()) return

            if (hasMatchingRiderEvent("RETURN_TO_HUB", refs))
                return

            returnToStoreEventUseCase(
                ReturnToStoreEventUseCase.Input(
                    refs,
                    SyncType.Sync,
                    true
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Fires only while the rider is inside the distance band around the hub checked by
     * `isWithinAutoSwipeRange`.
     */
    private suspend fun sendStartBikeIfDelivered(
        location: SavedLocation
    ) {

        val inRange = isWithinAutoSwipeRange(location)

        if (!inRange) return

        val orders =
            appDatabase.cache
                .getCurrentOrdersByStatus(listOf("delivered"))
                ?: return

        val refs =
            orders.map { it.reference_number }

        if (refs.isEmpty()) return

        try {
            if (hasMatchingRiderEvent("START_BIKE", refs)) return

            startBikeEventUseCase(
                StartBikeEventUseCase.Input(
                    refs,
                    SyncType.Sync,
                    true
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Internal rather than private so that `PerformGoingForPickupRef` can call back into this
     * instance with a single reference number.
     */
    internal suspend fun performGoingForPickup(referenceNumber: String) {

        try {
            // Deduplicated per reference, so a second call for the same order after its event is
            // stored does nothing.
            if (hasMatchingRiderEvent("GOING_FOR_PICKUP", listOf(referenceNumber)))
                return

            goingForPickupEventUseCase(
                GoingForPickupEventUseCase.Input(
                    referenceNumber,
                    SyncType.Sync,
                    true
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Distance Helpers


    private suspend fun isWithinPickupRange(
        location: SavedLocation
    ): Boolean {

        val config =
            getGeoConfig("pickingupstarted")

        // With auto swipe off or no max distance configured, this returns false and
        // picking-started is never sent from the in-store flow.
        if (!config.autoSwipe)
            return false

        val maxDistance =
            config.autoSwipeMaxDistance ?: return false

        val distance =
            distanceFromHub(location)

        // For example, a max of 500 passes a hub distance of 499 and rejects 500.
        return distance < maxDistance
    }


    /**
     * Reads the "pickingupstarted" config, not a start-bike config, for both its bounds.
     */
    private suspend fun isWithinAutoSwipeRange(
        location: SavedLocation
    ): Boolean {

        val config =
            getGeoConfig("pickingupstarted")

        if (!config.autoSwipe)
            return false

        val maxDistance =
            config.autoSwipeMaxDistance ?: return false

        val distance =
            distanceFromHub(location)

        // A band that excludes both ends: with autoSwipeDistance 100 and max 500, a distance of
        // 250 passes, while 80 and 600 fail; a null lower bound becomes 0.
        return distance >
                (config.autoSwipeDistance ?: 0L)
                && distance < maxDistance
    }


    private suspend fun isAutoSwipeEnabledInRange(
        config: GeoConfigModel,
        location: SavedLocation
    ): Boolean {

        val distance =
            distanceFromHub(location)

        // Returns false when auto swipe is disabled, even if the rider is close to the hub.
        return config.autoSwipe &&
                distance < (config.autoSwipeDistance ?: 0L)
    }


    /** Core Utilities */


    private suspend fun distanceFromHub(
        location: SavedLocation
    ): Double =
        calculateDistanceBetweenLocationUseCase(
            CalculateDistanceBetweenLocationUseCase.Input(
                lat = getHubLat(),
                lng = getHubLng(),
                lat2 = location.lat,
                lng2 = location.lng
            )
        ).distance


    /**
     * Null order coordinates fall back to 0.0, so such an order is measured from that point rather
     * than skipped.
     */
    private suspend fun distanceFromLocation(
        orderLocation: Location,
        riderLocation: SavedLocation
    ): Double =
        calculateDistanceBetweenLocationUseCase(
            CalculateDistanceBetweenLocationUseCase.Input(
                lat = orderLocation.lat ?: 0.0,
                lng = orderLocation.lng ?: 0.0,
                lat2 = riderLocation.lat,
                lng2 = riderLocation.lng
            )
        ).distance


    /**
     * Each call fetches the config again, so one location update can read "pickingupstarted"
     * several times through different helpers.
     */
    private suspend fun getGeoConfig(
        event: String
    ): GeoConfigModel =
        getGeoConfigUseCase(
            GetGeoConfigUseCase.Input(event)
        ).geoConfigModel


    // DB Helpers

    private suspend fun queryPickupOrders(status: String) =
        appDatabase.cache
            .getCurrentOrdersByStatusAndTaskType(
                "PICKUP", listOf(status)
            )

    /**
     * Takes a list so several statuses can be matched in one query, as reached-gate does.
     */
    private suspend fun queryDeliveryOrders(status: List<String>) =
        appDatabase.cache
            .getCurrentOrdersByStatusAndTaskType(
                "DELIVERY", status
            )

    /**
     * Loads all stored rider-state events and scans them in memory on every call.
     */
    private suspend fun hasMatchingRiderEvent(
        type: String,
        refs: List<String>
    ): Boolean {

        val events =
            appDatabase.riderStateEvents.getRiderStateEvents()

        return events.any {

            // Needs the same type and a reference array that contains every requested reference;
            // an empty refs list would match any event of the type, but each caller returns
            // earlier when refs is empty.
            it.type == type &&
                    it.reference_number_array.containsAll(refs)
        }
    }
}
