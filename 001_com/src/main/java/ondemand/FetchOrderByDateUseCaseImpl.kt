/*
 * Returns the order events for one day, given in epoch millis. The day is formatted as
 * "dd-MM-yyyy" and used both as the cache key and as the start and end of the history request.
 * Today is always fetched from the repository. A past day is fetched only when the local history
 * has nothing for it. In that case the response is saved and then read back from the cache, so
 * both paths return cached events. Today's response is mapped directly and never saved.
 */
package ondemand

import com.garlafen.ondemand.core.framework.datetime.DateTime
import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.framework.network.extractError
import com.garlafen.ondemand.riderapp.framework.data.orderhistory.OrdersOfDate
import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.framework.data.orderhistory.OrderHistoryData
import com.garlafen.ondemand.riderapp.interactor.repository.HistoryRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.orderhistory.FetchOrderByDateUseCase
import com.garlafen.ondemand.riderapp.shared.cache.EventCache

internal class FetchOrderByDateUseCaseImpl(
    private val repo: HistoryRepository,
    private val database: CacheManager
) :
    FetchOrderByDateUseCase {

    override suspend operator fun invoke(input: Long): UseCaseResult<List<EventCache>> {
        return fetchOrdersForDate(input)
    }

    private suspend fun fetchOrdersForDate(dateInMillis : Long): UseCaseResult<List<EventCache>> {
        return loadOrdersForDate(dateInMillis)
    }

    private suspend fun loadOrdersForDate(dateInMillis : Long): UseCaseResult<List<EventCache>> {
        val isToday = DateTime.isToday(dateInMillis)
        val date = DateTime.format(dateInMillis, "dd-MM-yyyy")
        // Read even for today, when it is not used, because the same value also decides whether a
        // past day needs the network.
        val cachedOrders = database.orderHistory.getOrdersByDate(date)

        // Past dates are served from the local history when it has entries
        if (isToday || cachedOrders.isEmpty()) {
            // Repository exceptions become a failed result through extractError instead of
            // escaping the use case.
            val apiResult: UseCaseResult<BaseResponse<OrderHistoryData>> = try {
                UseCaseResult.success(repo.getOrderHistory(date, date))
            } catch (e: Exception) {
                e.extractError()
            }

            if (apiResult.isSuccess) {
                // Only the first non-null entry of order_data is used; any later entries are
                // ignored.
                val ordersOfDate = apiResult.orNull?.data?.order_data?.filterNotNull()?.firstOrNull()
                if (ordersOfDate != null) {
                    val consignments =
                        if (!isToday) {
                            database.orderHistory.saveOrders(ordersOfDate)
                            // Reads back from the cache after saving, so a past day returns
                            // exactly what the cache now holds for that date.
                            database.orderHistory.getOrdersByDate(date)
                        }
                        else {
                            ConsignmentMapper.mapConsignments(ordersOfDate)
                        }
                    // An empty mapping or a missing ordersOfDate ends in the same "No orders found"
                    // snackbar as an empty response.
                    if (consignments.isNotEmpty()) {
                        return UseCaseResult.success(consignments)
                    }
                }
                return UseCaseResult.failure(
                    error = ErrorData.GeneralError(
                        isVisible = true,
                        displayType = DisplayType.SnackBar("No orders found for the given date!")
                    )
                )
            }
            else {
                // The repository's error is passed through as the failure, unlike the fixed
                // snackbar used for an empty result.
                return UseCaseResult.failure(
                    error = apiResult.errorData!!
                )
            }
        }
        // Reached only for a past day with cached entries; for example, yesterday with three
        // stored events returns those three and makes no request.
        return UseCaseResult.success(cachedOrders)

    }
}
