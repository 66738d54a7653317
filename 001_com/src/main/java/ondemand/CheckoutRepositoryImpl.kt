package ondemand

import com.garlafen.ondemand.riderapp.framework.network.model.checkout.CheckoutRequest
import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.CheckoutRepository

/**
 * Concrete implementation of [CheckoutRepository].
 * Handles rider check-out by delegating to [NetworkClient].
 *
 * @param networkClient network transport layer used to communicate with backend services.
 */
class CheckoutRepositoryImpl(
    private val networkClient: NetworkClient,
) : CheckoutRepository {
    /**
     * Passes straight through to the network client; errors are left for the caller to handle.
     */
    override suspend fun checkoutRider(
        riderId: String,
        checkoutRequest: CheckoutRequest,
    ) = networkClient.checkoutRider(riderId, checkoutRequest)
}
