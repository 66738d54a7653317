/*
 * Decides whether app settings are due for a refresh by comparing the time since the last sync
 * with a stored renew interval.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.ShouldFetchAppSettingsUseCase

class ShouldFetchAppSettingsUseCaseImpl(private val localStore: LocalStore) : ShouldFetchAppSettingsUseCase {

    override operator fun invoke(currentTimeMillis: Long): Boolean {
       return shouldFetch(currentTimeMillis)
    }

    private fun shouldFetch(currentTimeMillis: Long): Boolean {
        val lastSyncMillis = localStore.getValue("settings_update_time", 0L)
        val renewInterval = localStore.getValue("app_settings_renew_interval", 0L)
        val timediff = currentTimeMillis - lastSyncMillis
        println("fetch app setting timediff==>$timediff  $lastSyncMillis  $renewInterval  ${timediff > renewInterval}")
        // The comparison is strict: with last sync 1,000, now 5,000 and interval 3,000, the
        // difference of 4,000 exceeds 3,000, so the result is true. With both keys unset, any
        // positive time returns true.
        return timediff > renewInterval
    }

}
