/*
 * Returns the stored GPS sampling interval, or null when the key is unset (default -1) or holds
 * any negative value; zero is returned as a valid interval.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.FetchGpsSamplingIntervalUseCase

class GpsSamplingIntervalFetcher(private val localStore: LocalStore) :
    FetchGpsSamplingIntervalUseCase {
    override fun invoke(): Long? {
        val value = localStore.getValue("gps_sampling_interval", -1L) ?: -1L

        return when (value < 0) {
            true -> null
            false -> value
        }
    }
}
