/*
 * Reports whether partial order delivery is allowed by reading a boolean setting from the local
 * store, where a missing setting means not allowed.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.IsPartialOrderDeliveryAllowedUseCase

class IsPartialOrderDeliveryAllowedUseCaseImpl(private val localStore: LocalStore) :
    IsPartialOrderDeliveryAllowedUseCase {
    override operator fun invoke(): Boolean =
        localStore.getValue("ALLOW_PARTIAL_ORDER_DELIVERY", false)
}
