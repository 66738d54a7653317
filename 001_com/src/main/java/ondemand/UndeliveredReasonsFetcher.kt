package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.login.GenericIdName
import com.garlafen.ondemand.riderapp.framework.network.model.login.UndeliveredReason
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.UndeliveredReasonsFetchUseCase
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Concrete implementation of [UndeliveredReasonsFetchUseCase].
 * Reads the cached undelivered reasons from local storage and converts them into
 * [UndeliveredReason]s.
 *
 * @param localStore local key/value storage used for accessing primitive values.
 */
class UndeliveredReasonsFetcher(
    private val localStore: LocalStore,
) : UndeliveredReasonsFetchUseCase {
    /**
     * Reads the cached reasons on every call; nothing is held in memory between calls.
     */
    override fun invoke(): List<UndeliveredReason> {
        return loadUndeliveredReasons()
    }

    /**
     * Loads undelivered reasons from local storage and converts them to
     * [UndeliveredReason].
     *
     * @return List of [UndeliveredReason].
     */
    private fun loadUndeliveredReasons() = Json.decodeFromString(
        ListSerializer(GenericIdName.serializer()),
        localStore.getValue(
            "SHARED_PREF_UNDELIVERED_REASONS",
            "[]"
        )
    )
        .map { UndeliveredReason(it.id, it.name) }
}
