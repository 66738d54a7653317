/*
 * Reads a stored app-update record from local storage and decodes it into an AppUpdate. Returns
 * null when no usable text is stored.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.login.AppUpdate
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.GetAppUpdateUseCase
import kotlinx.serialization.json.Json

class GetAppUpdateUseCaseImpl(private val localStore: LocalStore) : GetAppUpdateUseCase {
    companion object {
        private const val EMPTY_STRING = ""
        private const val KEY_APP_UPDATE_DATA = "SHARED_PREF_APP_UPDATE"
    }

    override fun invoke(): AppUpdate? {
        val jsonString: String = localStore.getValue(KEY_APP_UPDATE_DATA, EMPTY_STRING)
        // Only non-blank text reaches the JSON decoder; anything else returns null, and decode
        // errors propagate to the caller.
        return if (jsonString.isNotBlank()) {
            Json.decodeFromString(AppUpdate.serializer(), jsonString)
        } else {
            null
        }
    }
}
