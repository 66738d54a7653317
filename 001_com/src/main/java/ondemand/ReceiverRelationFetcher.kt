/*
 * Turns the receiver-relation list, stored as JSON text in the local store, into RelationData
 * objects, giving an empty list when nothing is stored.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.login.RelationData
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.ReceiverRelationFetchUseCase
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class ReceiverRelationFetcher(private val localStore: LocalStore) : ReceiverRelationFetchUseCase {
    override fun invoke(): List<RelationData> {
        val relationList = localStore.getValue("SHARED_PREF_RECEIVER_RELATION_LIST", "")
        // Only the empty default short-circuits; any other text, including malformed JSON, goes to
        // the decoder, which throws on input it cannot parse.
        if (relationList.isEmpty()) return emptyList()
        return Json.decodeFromString(ListSerializer(RelationData.serializer()), relationList)
    }
}
