/*
 * Rebuilds the rider's hub from its stored code, latitude and longitude each time it is asked,
 * passing 0.0 as the default for both coordinates.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.login.Hub
import com.garlafen.ondemand.riderapp.interactor.usecase.FetchHubDetailUseCase

class HubDetailProvider(
    private val localStore: LocalStore
) : FetchHubDetailUseCase {
    override fun invoke(): Hub {
        val hubCode = localStore.getValue("HUB_CODE", "")
        val latitude = localStore.getValue("SHARED_PREF_HUB_LAT", 0.0)
        val longitude = localStore.getValue("SHARED_PREF_HUB_LNG", 0.0)
        return Hub(hubCode, latitude, longitude)
    }
}
