package ondemand

import com.garlafen.ondemand.riderapp.interactor.usecase.statemanagement.FetchOrderDetailUseCase

class FetchOrderDetailUseCaseImpl(private val database: AppDatabase2) : FetchOrderDetailUseCase {

    /**
     * Reads only the local database; an unknown orderId gives an Output with a null status.
     */
    override suspend operator fun invoke(orderId: String): FetchOrderDetailUseCase.Output {

        val currentOrderData = database.orderDao().getCurrentOrder(orderId)

        return FetchOrderDetailUseCase.Output(currentOrderData?.orderStatus)
    }
}
