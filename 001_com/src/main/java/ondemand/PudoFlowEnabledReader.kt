/*
 * Reports whether the pickup and delivery flow is enabled, read from local storage with a default
 * of false.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.IsPudoFlowEnabledUseCase

class PudoFlowEnabledReader(
    private val localStore: LocalStore
) : IsPudoFlowEnabledUseCase {
    override fun invoke(): Boolean {
        return localStore.getValue("SHARED_PREF_ENABLE_PICKUP_DELIVERY", false)
    }
}
