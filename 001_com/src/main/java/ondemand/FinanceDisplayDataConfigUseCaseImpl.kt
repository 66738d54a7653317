/*
 * Reads a JSON list of finance display entries from the local store, logs the raw JSON as an
 * analytics event, and indexes the decoded entries by id. A blank stored value gives null, not an
 * empty map. Entries with a null id are dropped. With duplicate ids, the later entry overwrites
 * the earlier one. Malformed JSON makes decodeFromString throw to the caller.
 */
package ondemand

import com.garlafen.finance.constants.SHARED_PREF_FINANCE_SCREEN_DISPLAY_DATA
import com.garlafen.finance.interactors.usecase.appsettings.FinanceDisplayDataConfigUseCase
import com.garlafen.finance.models.network.FinanceData
import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.firebase.FirebaseEventHandler
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

internal class FinanceDisplayDataConfigUseCaseImpl(private val localStore: LocalStore) :
    FinanceDisplayDataConfigUseCase {
    override operator fun invoke(): HashMap<String, FinanceData>? {
        val json = localStore.getValue(
            SHARED_PREF_FINANCE_SCREEN_DISPLAY_DATA, ""
        )
        FirebaseEventHandler.logFunctionEvent(
            "FinanceDisplayDataConfigUseCaseImpl",
            mapOf("json" to json)
        )
        // Blank includes whitespace-only text, so "  " returns null without attempting to decode.
        if (json.isNotBlank()) {
            val financeDataList = Json.decodeFromString(ListSerializer(FinanceData.serializer()), json)
            val map = HashMap<String, FinanceData>()
            financeDataList.forEach {
                val id = it.id
                if (id != null) {
                    map.put(id, it)
                }
            }
            return map
        } else {
            return null
        }
    }
}
