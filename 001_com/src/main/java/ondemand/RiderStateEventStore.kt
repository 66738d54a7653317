/*
 * Keeps rider state events in the local database and passes each event's type and reference
 * numbers to FirebaseEventHandler before storing it. Events can be read back as RiderEvent
 * objects, deleted in bulk by transaction id, or have their counts updated in bulk by transaction
 * id. The store can also report whether the local state query returns any rows.
 */
package ondemand

import com.garlafen.ondemand.riderapp.firebase.FirebaseEventHandler
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderEvent
import com.garlafen.ondemand.riderapp.shared.cache.AppDatabaseQueries

class RiderStateEventStore(
    private val dbQueries: AppDatabaseQueries
) {
    suspend fun insertRiderStateEvent(event: RiderEvent) {
        // Logging comes before the insert, so an event is logged even if the database write then
        // fails.
        FirebaseEventHandler.logRiderStateEvent(event.type, event.reference_number_array)
        dbQueries.insertRiderStateEvents(
            null,
            event.type,
            event.reference_number_array,
            event.transaction_id,
            event.vehicle_number,
            event.skip_vehicle_scan_reason,
            event.timestamp,
            event.lat,
            event.lng,
            event.payment_details,
            event.auto_swipe,
            event.discount,
            event.reason,
            event.receiver_relation,
            event.hu_details,
            event.pieces_status_detail,
            event.partial_delivery_reason,
            0
        )
    }

    suspend fun deleteTransactions(transactionId: List<String>) {
        dbQueries.deleteByTransactionIds(transactionId)
    }

    suspend fun updateTransactionCounts(transactionId: List<String>) {
        dbQueries.updateTransactionCount(transactionId)
    }

    /**
     * Reads every stored event row and maps the whole list through CacheEntityMappers.
     */
    suspend fun getRiderStateEvents() = CacheEntityMappers.toRiderEvents(
        dbQueries.getRiderStateEventDataItems().executeAsList()
    )

    /**
     * Returns true exactly when the shouldUpdateLocalState query returns no rows.
     */
    suspend fun isLocalStateStale(): Boolean {
        return dbQueries.shouldUpdateLocalState().executeAsList().isEmpty()
    }
}
