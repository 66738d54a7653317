/*
 * Reads from the local store whether manual delivery is allowed, passing false as the default
 * value for the stored flag.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.IsManualDeliveryAllowedUseCase

class ManualDeliveryChecker(
    val localStore: LocalStore
) : IsManualDeliveryAllowedUseCase {
    override operator fun invoke(): Boolean {
        return localStore.getValue("SHARED_PREF_ALLOW_MANUAL_DELIVERY", false)
    }
}
