/*
 * Reports whether the picking flow is enabled by reading a stored boolean that defaults to false.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPickingFlowEnabledUseCase

class IsPickingFlowEnabledUseCaseImpl(private val localStore: LocalStore) :
    IsPickingFlowEnabledUseCase {
    override fun invoke(): Boolean {
        return localStore.getValue(ENABLE_PICKING_FLOW, false)
    }

    companion object {
        /**
         * Left public, so this storage key can be used from outside the class.
         */
        const val ENABLE_PICKING_FLOW = "ENABLE_PICKING_FLOW"
    }
}
