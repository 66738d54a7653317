package ondemand

import com.garlafen.ondemand.riderapp.interactor.usecase.statemanagement.OrderListUseCase
import com.garlafen.ondemand.riderapp.shared.cache.CachedOrder

/**
 * Implementation of [OrderListUseCase] that fetches orders from the local
 * database and filters them based on a business rule that maps a
 * domain-specific [OptionState] to a list of event types stored in the
 * database.
 *
 * @param database The cache manager that holds order information.
 */
class OrderListUseCaseImpl(private val database: CacheManager) : OrderListUseCase {

    /**
     * Executes the fetch operation and returns the orders matching the
     * provided [input.workerStatus].
     */
    override suspend operator fun invoke(input: OrderListUseCase.Input): OrderListUseCase.Output {
        // Each worker status maps to a fixed set of event types; orders with any other event type
        // are left out.
        val eventTypes = input.workerStatus.eventTypes()
        val orders = loadOrders(eventTypes)
        return OrderListUseCase.Output(orders)
    }

    /**
     * Retrieves a list of [CachedOrder] objects from the database for the
     * supplied [eventTypes].  If the database returns `null` an empty list
     * is returned instead.
     */
    private suspend fun loadOrders(eventTypes: List<String>): List<CachedOrder> =
        database.cache.getCurrentOrdersByStatus(eventTypes).orEmpty()

    /**
     * Maps an [OptionState] to the list of event types stored in the local
     * database that should be reflected in the current order list.
     */
    private fun OptionState.eventTypes(): List<String> =
        when (this) {
            // Order matters only for readability; the lists are used as filters.
            // "assigned_for_delivery" and "picking_process_started" also appear in OutForDelivery.
            OptionState.InStore -> listOf(
                "assigned_for_delivery",
                "picking_process_started"
            )
            // Covers every in-progress event, from assignment through reaching the gate and the
            // return-to-origin gate event.
            OptionState.OutForDelivery -> listOf(
                "assigned_for_delivery",
                "pickup_completed",
                "startbike",
                "reachedgate",
                "rto_reachedgate",
                "picking_process_started",
                "pickup_started"
            )
            // Finished orders only: delivered or attempted.
            OptionState.ReturningToStore -> listOf(
                "delivered",
                "attempted"
            )
        }
}
