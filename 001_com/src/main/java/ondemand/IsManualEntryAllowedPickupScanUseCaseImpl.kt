/*
 * Reports whether manual entry is allowed on the pickup scan screen, read from a LocalStore flag
 * with false as its default.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsManualEntryAllowedPickupScanUseCase

class IsManualEntryAllowedPickupScanUseCaseImpl(private val localStore: LocalStore): IsManualEntryAllowedPickupScanUseCase {
    override fun invoke(): Boolean = localStore.getValue("ALLOW_MANUAL_ENTRY", false)
}
