package ondemand

import com.garlafen.ondemand.core.domain.helper.CommonFlow
import com.garlafen.ondemand.core.domain.helper.asCommonFlow
import com.garlafen.ondemand.riderapp.interactor.helper.UiRefreshNeeded
import com.garlafen.ondemand.riderapp.interactor.usecase.RiderStateUpdatedUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.RiderCurrentStateUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flow

class RiderStateUpdateFlow(
    private val riderCurrentStateUseCase : RiderCurrentStateUseCase
) : RiderStateUpdatedUseCase, UiRefreshNeeded{
    /**
     * Conflated channel: updated() never waits; while no one collects, one pending signal is kept
     * for the next collector.
     */
    private val stateChannel = Channel<Boolean>(Channel.CONFLATED)

    // Every update signal received on the channel triggers a fresh rider state fetch
    override fun invoke(): CommonFlow<CheckInState> = flow<CheckInState> {
         // Loops until the channel is closed; each received signal produces exactly one emitted
         // state.
         for (update in stateChannel) {
             println("update rider state")
            emit(riderCurrentStateUseCase.invoke(RiderCurrentStateUseCase.Input()))
        }
    }.asCommonFlow()

    override suspend fun updated() {
        println("update state")
        stateChannel.send(true)
    }
}
