/*
 * Reports whether scanning is allowed during pickup scan, read from a flag in the local store.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsScannerEnabledInPickupScanUseCase

class PickupScanEnabledProvider(private val localStore: LocalStore) : IsScannerEnabledInPickupScanUseCase {
    /**
     * Returns false when the flag was never saved.
     */
    override fun invoke(): Boolean = localStore.getValue("ALLOW_SCAN", false)
}
