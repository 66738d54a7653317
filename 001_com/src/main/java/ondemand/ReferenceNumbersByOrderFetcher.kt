/*
 * Looks up the reference numbers for the given order numbers in the cache. A null lookup result
 * becomes an empty list, so callers always get a list.
 */
package ondemand

import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.FetchReferenceNumbersByOrderNumberUseCase

class ReferenceNumbersByOrderFetcher(
    private val database: CacheManager
) : FetchReferenceNumbersByOrderNumberUseCase {

    override suspend operator fun invoke(orderNumbers: List<String>): List<String> {
        return fetchReferenceNumbers(orderNumbers = orderNumbers)
    }

    private suspend fun fetchReferenceNumbers(orderNumbers: List<String>): List<String> {
        return database.cache.getReferenceNumbersByOrderNumbers(orderNumbers) ?: listOf()
    }
}
