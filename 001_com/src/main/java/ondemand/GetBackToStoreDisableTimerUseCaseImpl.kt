package ondemand

import com.garlafen.ondemand.riderapp.domain.const_.DisableEventType
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.GetSwipeDisableTimeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetBackToStoreDisableTimerUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetDeliveryTimeUseCase

/**
 * Returns the remaining "back‑to‑store" disable time: the swipe‑disable
 * time configured for [DisableEventType.ReturnHubEvent] minus the time
 * elapsed between the delivery time and the given [input] time.
 */
class GetBackToStoreDisableTimerUseCaseImpl(
    private val deliveryTimeUseCase: GetDeliveryTimeUseCase,
    private val getSwipeDisableTimeUseCase: GetSwipeDisableTimeUseCase
) : GetBackToStoreDisableTimerUseCase {
    /**
     * Example: a disable time of 300000, a delivery time of 1000 and an input of 61000 give 300000
     * - 60000 = 240000. The result goes negative once the elapsed time passes the configured time;
     * it is not clamped.
     */
    override fun invoke(input: Long): Long {
        return getSwipeDisableTimeUseCase(DisableEventType.ReturnHubEvent) - (input - deliveryTimeUseCase())
    }
}
