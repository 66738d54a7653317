/*
 * Answers a cache-status question for a cached order as a Boolean; invoke delegates to a private
 * check that returns true for any input and reads nothing from the cache manager.
 */
package ondemand

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.riderapp.shared.cache.CachedOrder

class CacheStatusUseCaseImpl(private val appDatabase: CacheManager): CacheStatusUseCase {
    override suspend fun invoke(input: CachedOrder): Boolean = checkCacheEntry(input)

    private suspend fun checkCacheEntry(cachedOrder: CachedOrder): Boolean {
        return true
    }
}
