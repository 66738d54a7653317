/*
 * Returns the saved ads id from LocalStore, turning an empty or whitespace-only value into null so
 * callers see null when none is set.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.FetchSavedAdsIdUseCase

class FetchSavedAdsIdUseCaseImpl(
    private val localStore: LocalStore
) : FetchSavedAdsIdUseCase {
    override fun invoke(): String? {
        val adsId = localStore.getValue("SHARED_PREF_ADS_ID", "")
        if (adsId.isBlank())
            return null
        else
            return adsId
    }
}
