package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.FetchPickupScanTimerDurationUseCase

/**
 * Implementation of [FetchPickupScanTimerDurationUseCase] which obtains the
 * configured scan timer duration from local storage.  If no value is
 * found a default is used.
 */
class FetchPickupScanTimerDurationUseCaseImpl(private val localStore: LocalStore) :
    FetchPickupScanTimerDurationUseCase {

    /**
     * Returns 10_000 when no duration is stored.
     */
    override fun invoke(): Int = localStore.fetchTimerDuration()

    /**
     * Key and default are private, so this class is the only reader shown for the scan timer
     * value.
     */
    companion object {
        /** Default timer duration if not set locally. */
        private const val DEFAULT_DURATION = 10_000

        /** Key used to read the scan timer duration from local storage. */
        private const val SP_SCAN_TIMER_DURATION = "SHARED_PREF_SCAN_TIMER_DURATION"

        /**
         * Fetches the timer duration from the local store, defaulting to
         * [DEFAULT_DURATION] when the key is absent.
         */
        private fun LocalStore.fetchTimerDuration(): Int = getValue(SP_SCAN_TIMER_DURATION, DEFAULT_DURATION)
    }
}
