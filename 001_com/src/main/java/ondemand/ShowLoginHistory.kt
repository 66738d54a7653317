/*
 * Reads the show-login-history navigation setting from the local store under a fixed key, passing
 * false as the default value.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.navigationdrawer.ShowLoginHistoryNavUseCase

class ShowLoginHistory (
    private val localStore: LocalStore
) : ShowLoginHistoryNavUseCase {
    override fun invoke(): Boolean {
        return localStore.getValue("SHARED_PREF_SHOW_LOGIN_HISTORY",false)
    }
}
