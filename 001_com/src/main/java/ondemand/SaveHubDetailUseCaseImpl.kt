/*
 * Persists the chosen hub's code and coordinates under fixed keys. FetchHubsUseCaseImpl reads back
 * HUB_CODE as its default hub.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.login.Hub
import com.garlafen.ondemand.riderapp.interactor.usecase.SaveHubDetailUseCase

class SaveHubDetailUseCaseImpl(
    private val localStore: LocalStore,
) : SaveHubDetailUseCase {
    override operator fun invoke(input: Hub): Boolean {
      println("SaveHubDetailUseCaseImpl: $input")
        localStore.putValue("HUB_CODE",input.code)
        localStore.putValue("SHARED_PREF_HUB_LAT",input.lat)
        localStore.putValue("SHARED_PREF_HUB_LNG",input.lng)
        // Always returns true, and exceptions from the writes are not caught here.
        return true
    }
}
