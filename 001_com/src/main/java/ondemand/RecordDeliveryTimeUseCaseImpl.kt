/*
 * Saves a delivery timestamp under the "delivery_time" key; the return value is always true.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.RecordDeliveryTimeUseCase

class RecordDeliveryTimeUseCaseImpl(private val localStore: LocalStore): RecordDeliveryTimeUseCase {
    override fun invoke(input: RecordDeliveryTimeUseCase.Input): Boolean {
        localStore.putValue("delivery_time", input.timestamp)
        return true
    }
}
