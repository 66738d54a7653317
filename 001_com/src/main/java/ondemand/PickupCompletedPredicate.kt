/*
 * Matches cached orders that are PICKUP tasks with status pickup_completed; both strings must
 * match exactly.
 */
package ondemand

import com.garlafen.ondemand.riderapp.shared.cache.CachedOrder

internal object PickupCompletedPredicate : (CachedOrder) -> Boolean {
    override fun invoke(order: CachedOrder): Boolean {
        return order.task_type == "PICKUP" && order.status == "pickup_completed"
    }
}
