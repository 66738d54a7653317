/*
 * Reads whether scanning is allowed in the delivery scan from a single local-store flag, with
 * false as the lookup default.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.IsScannerEnabledInDeliveryScanUseCase

class IsScannerEnabledInDeliveryScanUseCaseImpl(private val localStore: LocalStore):
    IsScannerEnabledInDeliveryScanUseCase {
    override fun invoke(): Boolean {
        return localStore.getValue("SHARED_PREF_ALLOW_SCAN_DELIVERY",false)
    }
}
