/*
 * Answers whether manual pickup is allowed by reading the ALLOW_MANUAL_PICKUP boolean from the
 * local store on every call.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsManualPickupAllowedUseCase

class IsManualPickupAllowedUseCaseImpl(private val localStore: LocalStore) : IsManualPickupAllowedUseCase {
    override fun invoke(): Boolean {
        // The default false covers a missing key.
        return localStore.getValue("ALLOW_MANUAL_PICKUP",false)
    }

}
