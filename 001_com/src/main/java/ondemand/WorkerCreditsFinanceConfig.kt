/*
 * Reads the stored setting that decides whether worker credits are shown in finance, using the
 * finance constant's key and defaulting to false when it was never stored.
 */
package ondemand

import com.garlafen.finance.constants.SHARED_PREF_FINANCE_SCREEN_SHOW_WORKER_CREDIT_MODULE
import com.garlafen.finance.interactors.usecase.appsettings.ShowWorkerCreditsInFinanceConfigUseCase
import com.garlafen.ondemand.core.interactor.LocalStore

class WorkerCreditsFinanceConfig(private val localStore: LocalStore) : ShowWorkerCreditsInFinanceConfigUseCase {
    override fun invoke(): Boolean {
        return localStore.getValue(SHARED_PREF_FINANCE_SCREEN_SHOW_WORKER_CREDIT_MODULE, false)
    }
}
