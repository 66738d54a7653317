package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.UpdateSettingTimeUseCase

/**
 * Implementation of the [UpdateSettingTimeUseCase] interface which persists
 * the timestamp of the last settings update.
 *
 * This use case stores the provided timestamp in a local key-value store
 */
class UpdateSettingTimeUseCaseImpl(private val localStore: LocalStore) : UpdateSettingTimeUseCase {
    /**
     * Private key; any reader of this timestamp must use the same string.
     */
    private companion object {
        const val KEY: String = "settings_update_time"
    }

    /**
     * Saves the time of the latest settings update to local
     * storage and returns `true`.
     *
     * @param input The time of the settings update.
     * @return `true` once the value is persisted.
     */
    override fun invoke(input: Long): Boolean {
        // Writes the value to standard output on every call.
        println("update time for $input")
        // Overwrites the previous time; no check that the new time is later.
        localStore.putValue(KEY, input)
        return true
    }
}
