/*
 * Reports whether manual entry is allowed in the delivery scan, read from a stored boolean that is
 * false when the key is absent.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.IsManualEntryAllowedDeliveryScanUseCase

internal class IsManualEntryAllowedDeliveryScanUseCaseImpl(
    private val localStore: LocalStore
) : IsManualEntryAllowedDeliveryScanUseCase {
    override operator fun invoke(): Boolean {
        return localStore.getValue("SHARED_PREF_ALLOW_MANUAL_ENTRY_DELIVERY", false)
    }
}
