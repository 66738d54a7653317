/*
 * Applies a rider-state response from the server. It first deletes or re-counts locally queued
 * events by the transaction ids the server reports, and this runs even when the rest is skipped.
 * If a fetch is wanted, it then updates rider status and current orders through their use cases.
 * It signals a UI refresh and logs it whenever either one changed.
 */
package ondemand

import com.garlafen.ondemand.riderapp.firebase.FirebaseEventHandler
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.interactor.helper.UiRefreshNeeded
import com.garlafen.ondemand.riderapp.interactor.usecase.UpdateCurrentOrdersUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.UpdateRiderStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.UpdateRiderStatusUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.ShouldFetchRiderStateUseCase

class RiderStateUpdater(
    private val updateCurrentOrdersUseCase: UpdateCurrentOrdersUseCase,
    private val updateRiderStatusUseCase: UpdateRiderStatusUseCase,
    private val uiRefreshNeeded: UiRefreshNeeded,
    private val database: CacheManager,
    private val shouldFetchRiderStateUseCase: ShouldFetchRiderStateUseCase
) : UpdateRiderStateUseCase {
    override suspend fun invoke(riderState: RiderStateResponse?): Boolean {

        riderState?.successful_transaction_ids?.let { deleteAcceptedEvents(it) }
        riderState?.unsuccessful_transaction_ids?.let { updateRejectedEventCounts(it) }

        // Returning true here touches neither status, orders nor the refresh signal, so a true
        // result does not by itself mean anything changed.
        if (!shouldFetchRiderStateUseCase()) {
            return true
        }

        val isStatusUpdated = updateRiderStatusUseCase(riderState)

        // A missing response or state still passes an empty list on, leaving the order use case to
        // decide what that means for the cache.
        val currentOrders = riderState?.current_state?.current_orders ?: emptyList()
        val areOrdersUpdated = updateCurrentOrdersUseCase(currentOrders)

        if (areOrdersUpdated) {
            FirebaseEventHandler.logLocalStateUpdate(riderState)
        }

        println("ui is updated boz $isStatusUpdated $areOrdersUpdated")
        // Both use cases have already run, so neither is skipped when the other reports a change;
        // for example, status false and orders true gives a refresh, a UI-update log and true.
        return if(isStatusUpdated || areOrdersUpdated) {
            println("ui update required")
            uiRefreshNeeded.updated()
            FirebaseEventHandler.logUiUpdateEvent(riderState)
            return true
        } else {
            false
        }

    }

    // Events the server accepted leave the local queue.
    suspend fun deleteAcceptedEvents(transIds: List<String>) {
        database.riderStateEvents.deleteTransactions(transIds)
    }

    // Events the server rejected stay queued with their retry count raised.
    suspend fun updateRejectedEventCounts(transIds: List<String>) {
        database.riderStateEvents.updateTransactionCounts(transIds)
    }
}
