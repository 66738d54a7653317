/*
 * Reads the card-payment setting from the local store under one fixed key, passing false as the
 * default value for the lookup.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.CheckIfEnableCardPaymentUseCase

class CheckIfEnableCardPaymentUseCaseImpl(
    private val localStore: LocalStore,
) : CheckIfEnableCardPaymentUseCase {
    override operator fun invoke(): Boolean {
        return localStore.getValue(
            "SHARED_PREF_ENABLE_CARD_PAYMENT",
            false
        )
    }
}
