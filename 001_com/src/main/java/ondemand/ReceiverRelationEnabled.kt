/*
 * Reads the receiver-relation setting from the local store under a fixed key, passing false as the
 * default value.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.IsReceiverRelationEnabledUseCase

class ReceiverRelationEnabled(
    private val localStore: LocalStore
) : IsReceiverRelationEnabledUseCase {
    override fun invoke(): Boolean {
        return localStore.getValue("SHARED_PREF_ENABLE_RECEIVER_RELATION",false)
    }
}
