/*
 * Reads the stored boolean flag for the undelivered setting on each call, passing false to the
 * store as the default.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.CheckUnDeliveredEnabledUseCase

class UndeliveredEnabledCheck(private val localStore: LocalStore) : CheckUnDeliveredEnabledUseCase {

    override operator fun invoke(): Boolean {
        return localStore.getValue("SHARED_PREF_UNDELIVERED_ENABLED", false)
    }
}
