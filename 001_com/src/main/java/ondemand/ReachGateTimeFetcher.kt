/*
 * Returns the stored reached-gate time for the given input, using a key derived from that input,
 * or 0 when nothing was stored.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.domain.const_.getReachedGateKey
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetReachGateTimeUseCase

class ReachGateTimeFetcher(private val localStore: LocalStore): GetReachGateTimeUseCase {
    override operator fun invoke(input: String): Long {
        return localStore.getValue(getReachedGateKey(input), 0L)
    }
}
