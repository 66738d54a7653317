/*
 * Reads the partial order pickup setting from the local store, passing false as the default.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPartialOrderPickupAllowedUseCase

class IsPartialOrderPickupAllowedUseCaseImpl(val localStore: LocalStore) : IsPartialOrderPickupAllowedUseCase{
    override fun invoke(): Boolean {
       return localStore.getValue("ALLOW_PARTIAL_ORDER_PICKUP", false)
    }
}
