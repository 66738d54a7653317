/*
 * Reports whether the worker credits entry should be shown by reading a stored boolean flag, which
 * defaults to false when unset.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.navigationdrawer.ShowWorkerCreditNavUseCase

class WorkerCreditNavFlag(
    private val localStore: LocalStore,
) : ShowWorkerCreditNavUseCase {

    override fun invoke(): Boolean =
        localStore.getValue("SHARED_PREF_SHOW_WORKER_CREDITS", false)
}
