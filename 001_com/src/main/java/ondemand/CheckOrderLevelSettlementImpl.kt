/*
 * Reports one stored boolean setting through the use-case interface, reading the local store again
 * on every call instead of caching it.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.CheckUseOrderLevelDetailsForSettlementUseCase

class CheckOrderLevelSettlementImpl(private val localStore: LocalStore) : CheckUseOrderLevelDetailsForSettlementUseCase {
    override operator fun invoke() : Boolean {
       // Reads false when the key was never stored.
       return localStore.getValue("SHARED_PREF_ALLOW_MERCHANT_BASED_SELECTION_IN_COD",false)
    }

}
