/*
 * Reads a JSON map of delivery states from local storage, keyed by string, and returns it decoded
 * inside a use case result.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.data.orderhistory.DeliveryStateData
import com.garlafen.ondemand.riderapp.interactor.usecase.orderhistory.FetchDeliveryEventStatesUseCase
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class DeliveryStateIconsFetcher(
    private val localStore: LocalStore
) : FetchDeliveryEventStatesUseCase {

    override fun invoke(): UseCaseResult<HashMap<String, DeliveryStateData>> {
        return try {
            val jsonString =
                localStore.getValue("pref_delivery_state_icons", "")
            // Decoding throws on malformed stored JSON, and that case falls to the catch below.
            val deserializedObject = Json.decodeFromString<HashMap<String, DeliveryStateData>>(
                jsonString
            )
            UseCaseResult.success(deserializedObject)
        } catch (e: Exception) {
            // A failure is still reported as success, with an empty map, so this use case never
            // hands callers an error.
            UseCaseResult.success(HashMap<String, DeliveryStateData>())
        }
    }
}
