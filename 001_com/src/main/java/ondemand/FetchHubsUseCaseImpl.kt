/*
 * Assembles the hub choices from three local-store entries. The saved hub code becomes the default
 * hub, the currency symbol is passed along as is, and a JSON string is decoded into a list of
 * ChildHubModel.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.login.ChildHubModel
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.FetchHubsUseCase
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class FetchHubsUseCaseImpl(private val localStore: LocalStore) : FetchHubsUseCase {
    override operator fun invoke(): FetchHubsUseCase.Output {
      return buildOutput()
    }
    private fun buildOutput(): FetchHubsUseCase.Output {
        // The hub code and the currency fall back to empty strings, so the output can carry blank
        // values rather than nulls.
        val hubCode = localStore.getValue("HUB_CODE","")
        val currency = localStore.getValue("SHARED_PREF_CURRENY_SYMBOL","")
        val data= localStore.getValue("SHARED_PREF_LIST_CHILD_HUB","")
        println("\n\nSHARED_PREF_CHILD_HUB_LIST: $data \n\n")
        // An empty string yields an empty list instead of a decode error, but a non-empty string
        // that is not valid JSON still makes decodeFromString throw.
        val hubList = if (data.isEmpty()) emptyList() else Json.decodeFromString(ListSerializer(ChildHubModel.serializer()), data)
        return FetchHubsUseCase.Output(
            currencySymbol = currency,
            defaultHub = hubCode,
            hubList = hubList
        )
    }

}
