/*
 * Reads the stored delivery time from local storage under the key delivery_time, with 0L as the
 * default value.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetDeliveryTimeUseCase

class GetDeliveryTimeUseCaseImpl(
    private val localStore: LocalStore,
) : GetDeliveryTimeUseCase {

    override operator fun invoke(): Long {
        return localStore.getValue("delivery_time", 0L)
    }
}
