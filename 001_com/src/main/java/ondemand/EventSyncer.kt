/*
 * Logs a swipe analytics event, then either posts rider state events to the server or records one
 * event locally, depending on the sync type. Post combines the events already kept in
 * database.riderStateEvents with the incoming one and sends them through postRiderStateUseCase.
 * Sync stores the incoming event in that same collection before handing it to
 * localEventHandlingUseCase.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.domain.const_.SyncType
import com.garlafen.ondemand.riderapp.firebase.FirebaseEventHandler
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.framework.network.model.riderevent.RiderEvent
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.EventSyncUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.LocalEventHandlingUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.PostRiderStateUseCase

class EventSyncer(
    private val postRiderStateUseCase: PostRiderStateUseCase,
    private val database: CacheManager,
    private val localEventHandlingUseCase: LocalEventHandlingUseCase
) : EventSyncUseCase {

    override suspend fun invoke(input: EventSyncUseCase.Input): UseCaseResult<RiderStateResponse> {
        // Logging runs before the branch for both sync types and is skipped only when no event was
        // given.
        input.riderEvent?.let {
            FirebaseEventHandler.logButtonSwipeEvent(
                slideEvent = it.type,
                autoSwipe = it.auto_swipe,
            )
        }

        return when (input.syncType) {
            SyncType.Post -> {
                // Stored events come first and the new event last. For example, two stored events
                // plus an incoming one are posted as three in that order. With no incoming event,
                // only the stored ones are sent.
                val list = arrayListOf<RiderEvent>()
                list.addAll(
                    database.riderStateEvents.getRiderStateEvents()
                )
                input.riderEvent?.let {
                    list.add(
                        it
                    )
                }
                postRiderStateUseCase(
                    list
                )
            }

            SyncType.Sync -> {
                when(val event = input.riderEvent) {
                    null -> {
                        UseCaseResult.failure(
                            ErrorData.GeneralError(
                                true,
                                DisplayType.SnackBar(
                                    error = "Sync type can't have empty event",
                                )
                            )
                        )
                    }
                    else -> {
                        database.riderStateEvents.insertRiderStateEvent(event)
                        localEventHandlingUseCase(input.riderEvent)
                    }
                }
            }
        }
    }
}
