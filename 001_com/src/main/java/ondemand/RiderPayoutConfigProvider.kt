/*
 * Tells the finance screen whether to show rider payout, using a flag in the local store.
 */
package ondemand

import com.garlafen.finance.constants.SHARED_PREF_FINANCE_SCREEN_SHOW_RIDER_PAYOUT
import com.garlafen.finance.interactors.usecase.appsettings.ShowRiderPayoutInFinanceConfigUseCase
import com.garlafen.ondemand.core.interactor.LocalStore

class RiderPayoutConfigProvider(private val localStore: LocalStore) : ShowRiderPayoutInFinanceConfigUseCase {
    /**
     * Returns false when the flag was never saved.
     */
    override fun invoke(): Boolean = localStore.getValue(SHARED_PREF_FINANCE_SCREEN_SHOW_RIDER_PAYOUT, false)
}
