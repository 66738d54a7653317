/*
 * Asks another use case whether the server's rider state should be applied and, only if so, saves
 * its five fields into the local store. The decision is returned to the caller either way.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderCurrentState
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.interactor.usecase.ShouldUpdateRiderStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.UpdateRiderStatusUseCase

class UpdateRiderStatusUseCaseImpl(
    private val localStore: LocalStore,
    private val shouldUpdateRiderStateUseCase: ShouldUpdateRiderStateUseCase

    ): UpdateRiderStatusUseCase{
    override suspend fun invoke(riderState: RiderStateResponse?): Boolean {

        // A null response passes null to the decision use case, which alone decides the outcome.
        val shouldUpdate = shouldUpdateRiderStateUseCase.invoke(riderState?.current_state)

        if (shouldUpdate==true) {
           saveRiderState(riderState?.current_state)
        }
        return shouldUpdate
    }

    private fun saveRiderState(riderState: RiderCurrentState?){

        // Each field is stored under its own key; null values are passed through as they are.
        localStore.putValue("RIDER_STATE_RESPONSE_WORKER_STATUS",riderState?.worker_status)
        localStore.putValue("RIDER_STATE_RESPONSE_CHECKED_IN",riderState?.checked_in)
        localStore.putValue("RIDER_STATE_RESPONSE_WORKER_WAITING_STATUS",riderState?.waiting_for_slot)
        localStore.putValue("RIDER_STATE_RESPONSE_IS_ON_BREAK",riderState?.is_on_break)
        localStore.putValue("RIDER_STATE_RESPONSE_TRIP_REFERENCE_ID",riderState?.trip_reference_number)

    }

}
