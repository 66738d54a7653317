/*
 * Stores the given ads id string in LocalStore under a fixed key, as given and unchecked.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.SaveAdsIdUseCase

class SaveAdsIdUseCaseImpl(
    private val localStore: LocalStore,
) : SaveAdsIdUseCase {
    override operator fun invoke(input: String) {
        localStore.putValue("SHARED_PREF_ADS_ID", input)
    }
}
