/*
 * Reports whether pickup is allowed without order details by reading a stored boolean flag from
 * LocalStore, passing false as the default.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPickupWithoutOrderDetailsAllowedUseCase

class PickupWithoutOrderDetailsUseCaseImpl(private val localStore: LocalStore) : IsPickupWithoutOrderDetailsAllowedUseCase {
    override fun invoke(): Boolean {
        return localStore.getValue("SHARED_PREF_ALLOW_PICKUP_WITHOUT_ORDER_DETAILS", false)
    }
}
