package ondemand

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.riderapp.shared.cache.CachedOrder

/**
 * Answers whether the given order entry is held in the local order cache.
 */
interface CacheStatusUseCase : SuspendingUseCase<CachedOrder, Boolean>
