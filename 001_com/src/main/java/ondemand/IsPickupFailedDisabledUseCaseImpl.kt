package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPickupFailedDisabledUseCase

/**
 * Implementation of [IsPickupFailedDisabledUseCase] that reads a boolean
 * flag from local storage to determine if pickup failures are disabled.
 *
 * @param localStore The storage abstraction used to read key-value pairs.
 */
class IsPickupFailedDisabledUseCaseImpl(private val localStore: LocalStore) :
    IsPickupFailedDisabledUseCase {

    /**
     * Invokes the use case.
     *
     * @return `true` if the flag is present and set, `false` otherwise.
     */
    override fun invoke(): Boolean = localStore.checkIsPickupFailedDisabled()

    /**
     * Companion object that holds shared constants for this use case.
     */
    private companion object {

        /**
         * Key used to store and retrieve the pickup failure disabled flag
         * from [LocalStore].
         */
        private const val SP_DISABLE_PICKUP_FAILED: String = "SHARED_PREF_DISABLE_PICKUP_FAILED"

        /**
         * Extension to [LocalStore] that retrieves the boolean flag.
         * If the key is absent, the default value is `false`.
         */
        private fun LocalStore.checkIsPickupFailedDisabled(): Boolean =
            getValue(SP_DISABLE_PICKUP_FAILED, false)
    }
}
