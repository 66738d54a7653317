/*
 * Replaces the cached current orders with a new list, but only when ShouldUpdateLocalOrderUseCase
 * approves. The same list is then passed to the going-for-pickup auto-swipe. It returns true only
 * when both steps finish. Any exception is printed and reported as false.
 */
package ondemand

import com.garlafen.ondemand.riderapp.framework.network.model.login.CurrentOrder
import com.garlafen.ondemand.riderapp.interactor.usecase.ShouldUpdateLocalOrderUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.UpdateCurrentOrdersUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.autoswipe.GoingForPickupAutoSwipeUseCase

internal class UpdateCurrentOrdersUseCaseImpl(
    private val database: CacheManager,
    private val shouldUpdateLocalOrderUseCase: ShouldUpdateLocalOrderUseCase,
    private val goingForPickupAutoSwipeUseCase: GoingForPickupAutoSwipeUseCase,
) : UpdateCurrentOrdersUseCase {
    override suspend fun invoke(newOrders: List<CurrentOrder>): Boolean {
        return try {
            // Rejected lists leave the cache untouched and skip the auto-swipe.
            if (!shouldUpdateLocalOrderUseCase(newOrders)) {
                return false
            }
            database.cache.replaceCurrentOrders(newOrders)
            // Runs after the replacement; if it throws, the cache already holds the new orders
            // even though false is returned.
            goingForPickupAutoSwipeUseCase(newOrders)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
