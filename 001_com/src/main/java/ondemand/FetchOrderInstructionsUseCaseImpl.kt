/*
 * Returns the cached order instructions that the current orders refer to, reading the cached list
 * from the local store before it fetches the orders.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.login.OrderInstructions
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.FetchOrderInstructionsUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.OrdersFetchUseCase
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

internal class FetchOrderInstructionsUseCaseImpl(
    private val ordersFetchUseCase: OrdersFetchUseCase,
    private val localStore: LocalStore,
) :
    FetchOrderInstructionsUseCase {
    override suspend fun invoke(): List<OrderInstructions> {
        val instructions = getInstructionsFromSharedPreferences()

        // Results follow order sequence, then id position, and toSet drops equal repeats while
        // keeping the first. For example, ids [1, 2] and [2] give instruction 1, then instruction
        // 2 once.
        return ordersFetchUseCase()
            .flatMap { it.orderInstructionIds.orEmpty() }
            .flatMap { id ->
                instructions.filter { it.id == id }
            }
            .toSet()
            .toList()
    }

    private fun getInstructionsFromSharedPreferences(): List<OrderInstructions> =
        try {
            localStore.getValue("SHARED_PREF_ORDER_INSTRUCTIONS", "").let {
                Json.decodeFromString(
                    ListSerializer(OrderInstructions.serializer()),
                    it
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A missing key returns the empty default, which fails to parse and ends up here, as
            // does malformed JSON, so callers get no instructions rather than an error.
            emptyList()
        }
}
