/*
 * Plays a custom sound for a notification type when the stored settings allow it, and reports
 * whether one played. The settings are a JSON object in the local store, keyed by notification
 * type. Each entry decodes to a SoundSettingModel with an enable flag, time, level and file name.
 * When a sound plays, an analytics event with the type and reference number is logged and true is
 * returned; every other path returns false.
 */
package ondemand

import com.garlafen.ondemand.core.framework.mediaplayer.MediaPlayer
import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.firebase.FirebaseEventHandler
import com.garlafen.ondemand.riderapp.framework.network.model.login.SoundSettingModel
import com.garlafen.ondemand.riderapp.interactor.usecase.notification.PlayNotificationSoundUseCase
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

class PlayNotificationSoundImpl(
    private val localStore: LocalStore
) : PlayNotificationSoundUseCase {
    override fun invoke(input: PlayNotificationSoundUseCase.Input): Boolean {
        val soundSettingsJson =
            localStore.getValue(sharedPrefKey = "NOTIFICATION_SOUND_SETTINGS", "")
        val showCustomNotificationSound = localStore.getValue(
            "SHARED_PREF_SHOW_CUSTOM_NOTIFICATION_SOUND",
            false
        )
        // Both a non-blank settings string and the custom-sound flag are required. A malformed
        // string makes decodeFromString throw rather than return false.
        if (soundSettingsJson.isNotBlank() && showCustomNotificationSound) {
            val models = Json.decodeFromString(JsonObject.serializer(), soundSettingsJson)
            // The containsKey check is what makes the !! on the lookup below hold.
            if (!models.containsKey(input.notificationType)) return false
            val model = Json.decodeFromJsonElement(
                SoundSettingModel.serializer(),
                models[input.notificationType]!!
            )
            if (!model.sound_enabled) return false
            playCustomNotificationSound(model)
            FirebaseEventHandler.logNotificationSoundPlayed(
                tittle = input.notificationType,
                refNum = input.referenceNumber
            )
            return true
        } else
            return false
    }

    private fun playCustomNotificationSound(model: SoundSettingModel) {
        // The stored time is halved, so 3000 becomes 1500. The level is read as a percentage: 75
        // gives a volume of 0.75.
        val duration = (model.sound_time / 2).toLong()
        val volume = model.sound_level.toFloat() / 100
        // Only vintage2 selects its own sound; every other file name, including unknown ones,
        // plays alert_signal.
        when (model.sound_filename) {
            "vintage2" -> MediaPlayer.play(
                "vintage2",
                duration,
                volume
            )

            else -> MediaPlayer.play(
                "alert_signal",
                duration,
                volume
            )
        }
    }
}
