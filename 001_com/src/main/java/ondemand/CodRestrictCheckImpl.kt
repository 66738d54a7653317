/*
 * Reports whether raising COD settlement is restricted by reading a flag from the local store,
 * passing false as the default.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.CheckRestrictRaiseCodUseCase

class CodRestrictCheckImpl(private val localStore: LocalStore) : CheckRestrictRaiseCodUseCase {
    override fun invoke(): Boolean = localStore.getValue(
        "SHARED_PREF_RESTRICT_COD_SETTLEMENT",
        false
    )
}
