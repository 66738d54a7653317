/*
 * Fetches upcoming orders for the rider's current hub, taking the hub code from the hub detail use
 * case. Without a code the call fails at once with a snackbar error, and the repository is never
 * called. Any exception thrown by the repository is turned into a result by extractError.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.framework.network.extractError
import com.garlafen.ondemand.riderapp.framework.network.model.order.UpcomingOrdersModel
import com.garlafen.ondemand.riderapp.interactor.repository.FetchUpcomingOrdersRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.FetchHubDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.FetchUpcomingOrdersUseCase

class FetchUpcomingOrdersImpl(
    private val fetchHubDetailUseCase: FetchHubDetailUseCase,
    private val repository: FetchUpcomingOrdersRepository
) : FetchUpcomingOrdersUseCase {

    override suspend fun invoke(): UseCaseResult<UpcomingOrdersModel?> {
        val hubCode = fetchHubDetailUseCase().code
            ?: return UseCaseResult.failure(
                ErrorData.GeneralError(
                    displayType = DisplayType.SnackBar(error = "Hub code not found.")
                )
            )

        val result = try {
            val response = repository.fetchUpcomingOrders(hubCode = hubCode)
            val upcomingOrdersModel = response.data
            UseCaseResult.success(value = upcomingOrdersModel)
        } catch (ex: Exception) {
            ex.extractError()
        }

        // A successful result is returned as is, even when the response data is null. Otherwise a
        // new failure is built from the error data, and the !! requires every non-success result
        // to carry it.
        return if (result.isSuccess) result else UseCaseResult.failure(error = result.errorData!!)
    }
}
