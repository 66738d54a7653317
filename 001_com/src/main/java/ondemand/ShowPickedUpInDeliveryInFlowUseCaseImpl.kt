/*
 * Reads whether the picked-up step is shown in the delivery flow from a single local-store flag,
 * with false as the lookup default.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.ShowPickedUpInDeliveryInFlowUseCase

class ShowPickedUpInDeliveryInFlowUseCaseImpl(private val localStore: LocalStore):
    ShowPickedUpInDeliveryInFlowUseCase {
    override fun invoke(): Boolean {
        return localStore.getValue("SHARED_PREF_PICKED_UP_DELIVERY_IN_FLOW", false)
    }
}
