/*
 * Reads every current order from the cache manager's cache, prints each entry to standard output,
 * and returns that same list to the caller.
 */
package ondemand

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.riderapp.shared.cache.CachedOrder

class GetCacheEntriesUseCase(private val appDatabase: CacheManager) :
    SuspendingUseCase<Unit, List<CachedOrder>> {
    override suspend fun invoke(input: Unit): List<CachedOrder> {
        val cachedOrders = appDatabase.cache.getAllCurrentOrders()

        for (cacheEntry in cachedOrders) {
            println(cacheEntry)
        }
        return cachedOrders
    }
}
