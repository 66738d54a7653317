/*
 * Looks up how long swiping stays disabled for an event type, using a JSON list of name and
 * duration pairs kept in local storage.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.domain.const_.DisableEventType
import com.garlafen.ondemand.riderapp.framework.network.model.login.EventDisableDuration
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.GetSwipeDisableTimeUseCase
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class SwipeDisableTimeFetcher(
    private val localStore: LocalStore
) : GetSwipeDisableTimeUseCase {
    override fun invoke(input: DisableEventType): Long {
        return getSwipeDisableDuration(input)
    }

    fun getSwipeDisableDuration(event: DisableEventType): Long {
        val durationList =
            localStore.getValue("SHARED_PREF_EVENT_DISABLE_DURATION", "")
        // A missing or whitespace-only value means there is no disable time.
        if (durationList.isBlank()) return 0L
        // Malformed JSON is not caught here, so decoding errors reach the caller.
        val listEventDisableTime: List<EventDisableDuration> =
            Json.decodeFromString(
                ListSerializer(EventDisableDuration.serializer()),
                durationList
            )
        // Names are matched to event.event ignoring case, and the first match wins. For example, a
        // stored "ABC" matches an event of "abc". An unmatched event gives 0.
        return listEventDisableTime.find { it.name.equals(event.event, true) }
            ?.duration ?: 0L
    }
}
