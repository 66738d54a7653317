package ondemand

import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.framework.network.model.login.RiderStateResponse
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.IsPudoFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPickingFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.OrderListSwipeEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.PickingProcessStartedEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.StartBikeEventUseCase

/**
 * Decides which event to raise when the rider swipes an order card.
 *
 * When the PUDO flow is disabled and the picking flow is enabled, the
 * picking process is started via [PickingProcessStartedEventUseCase];
 * in every other case the bike is started via [StartBikeEventUseCase].
 */
class OrderListSwipeEventUseCaseImpl(
    private val isPudoFlowEnabledUseCase: IsPudoFlowEnabledUseCase,
    private val isPickingFlowEnabledUseCase: IsPickingFlowEnabledUseCase,
    private val startBike: StartBikeEventUseCase,
    private val pickingProcessStarted: PickingProcessStartedEventUseCase
) : OrderListSwipeEventUseCase {

    /**
     * Executes the swipe logic
     *
     * @param input the swiped orders and the options for syncing the event
     */
    override suspend operator fun invoke(input: OrderListSwipeEventUseCase.Input): UseCaseResult<RiderStateResponse> {
        // Both flags are read before either event runs, so one swipe uses a single snapshot of the
        // settings.
        val isPudo = isPudoFlowEnabledUseCase()
        val isPicking = isPickingFlowEnabledUseCase()

        // Picking is started only when PUDO is off and picking is on; PUDO on always routes to
        // startBike, whatever the picking flag says.
        return if (!isPudo && isPicking) {
            // The second argument is passed as null here; the remaining fields are forwarded from
            // the swipe input unchanged.
            pickingProcessStarted(
                PickingProcessStartedEventUseCase.Input(
                    input.referenceNumbers,
                    null,
                    input.syncType,
                    input.autoSwipe,
                    input.handleGeofenceError
                )
            )
        } else {
            startBike(
                StartBikeEventUseCase.Input(
                    input.referenceNumbers,
                    input.syncType,
                    input.autoSwipe,
                    input.handleGeofenceError
                )
            )
        }
    }
}
