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
     * Rendezvous channel: updated() suspends until the flow's collector takes the signal, so
     * nothing is buffered while no one collects.
     */
    private val stateChannel = Channel<Boolean>()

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
