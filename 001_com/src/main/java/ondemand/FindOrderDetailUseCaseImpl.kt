/*
 * Builds the order-detail screen state for a reference number. It fetches the order's current
 * status and passes it, with the request flag, to the screen use case, then wraps a non-null
 * result as OrderStatus.OrderDetail.
 */
package ondemand

import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.FindOrderDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.statemanagement.FetchOrderDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.statemanagement.OrderDetailScreenUseCase

internal class FindOrderDetailUseCaseImpl(
    private val fetchOrderDetailUseCase: FetchOrderDetailUseCase,
    private val orderDetailScreenUseCase: OrderDetailScreenUseCase
) : FindOrderDetailUseCase {
    override suspend fun invoke(input: FindOrderDetailUseCase.Input): FindOrderDetailUseCase.Output {
        println("\n\ninput.referenceNumber: ${input.referenceNumber} details: ${input.requestOrderDetail}")
        // An empty reference number returns an empty output before any fetch is made.
        if (input.referenceNumber.isEmpty())
            return FindOrderDetailUseCase.Output(null)

        // If the fetched detail has a null status, NullPointerException propagates out of invoke
        // instead of an empty output being returned.
        val orderStatus = fetchOrderDetailUseCase(input.referenceNumber).orderStatus!!

        val orderDetailScreenVo =
            orderDetailScreenUseCase(
                OrderDetailScreenUseCase.Input(
                    input.referenceNumber,
                    orderStatus,
                    input.requestOrderDetail
                )
            )

        // If the screen use case produces nothing, the result is the same empty output as for an
        // empty reference number.
        return if (orderDetailScreenVo != null) {
            FindOrderDetailUseCase.Output(
                OrderStatus.OrderDetail(
                    orderDetailScreenVo,
                    referenceNumber = input.referenceNumber
                )
            )
        } else
            FindOrderDetailUseCase.Output(null)
    }
}
