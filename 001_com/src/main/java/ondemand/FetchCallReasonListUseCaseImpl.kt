/*
 * Reads the call status reasons stored in LocalStore as a JSON array of strings and returns them
 * as a list. An empty stored value gives an empty list. A malformed value makes decodeFromString
 * throw to the caller.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.FetchCallReasonListUseCase
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class FetchCallReasonListUseCaseImpl(private val localStore: LocalStore) :
    FetchCallReasonListUseCase {
    override fun invoke(): List<String> {
        val reasonsList = localStore.getValue("SHARED_PREF_CALL_STATUS_REASONS_LIST", "")
        if (reasonsList.isEmpty()) return emptyList()
        return Json.decodeFromString(ListSerializer(String.serializer()), reasonsList)
    }

}
