/*
 * Reports whether the rider payout should be shown in cash-on-delivery settlement by reading a
 * stored flag, which is false when unset.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.CheckShowPayoutInCODUseCase

class CodPayoutVisibilityChecker(private val localStore: LocalStore): CheckShowPayoutInCODUseCase {
    override fun invoke(): Boolean {
        return localStore.getValue("SHARED_PREF_SHOW_RIDER_PAYOUT_IN_COD", false)
    }

}
