package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.ShouldShowReasonToCallPopupUseCase

/**
 * Implementation of [ShouldShowReasonToCallPopupUseCase] that reads a boolean flag
 * from local storage to decide whether a rider should see the reason‑to‑call popup.
 *
 * @param localStore storage abstraction used to persist and retrieve the flag.
 */
class ShouldShowReasonToCallPopupUseCaseImpl(private val localStore: LocalStore) :
    ShouldShowReasonToCallPopupUseCase {

    /**
     * Key and reader are private to this class.
     */
    companion object {
        /** Preference key governing the popup visibility. */
        private const val SHARED_PREF_CALL_STATUS_ENABLE = "SHARED_PREF_CALL_STATUS_ENABLE"

        /**
         * Retrieves the boolean flag from [LocalStore].
         * Defaults to `false` when the key is absent.
         */
        private fun LocalStore.shouldShowReasonToCallPopup(): Boolean =
            getValue(SHARED_PREF_CALL_STATUS_ENABLE, false)
    }

    /**
     * The popup is shown only when the flag has been stored as true; a missing key hides it.
     */
    override operator fun invoke(): Boolean = localStore.shouldShowReasonToCallPopup()
}
