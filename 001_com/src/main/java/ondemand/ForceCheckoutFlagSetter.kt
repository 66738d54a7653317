/*
 * Writes the caller's force-checkout flag to local storage under a fixed key and always returns
 * true, whatever value was written.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.MarkLogoutBecauseUnauthorisedUseCase

class ForceCheckoutFlagSetter(
    private val localStore: LocalStore
) : MarkLogoutBecauseUnauthorisedUseCase {

    override operator fun invoke(forceCheckout: Boolean): Boolean {
        localStore.putValue("force_checkout", forceCheckout)
        return true
    }
}
