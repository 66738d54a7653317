/*
 * Computes the countdown before the delivery swipe unlocks and whether the undelivery action is
 * enabled, from two configured swipe-disable limits and the order's reach-gate time.
 */
package ondemand

import com.garlafen.ondemand.riderapp.domain.const_.DisableEventType
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.GetSwipeDisableTimeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetDeliveryScreenDisableSlideDataUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetReachGateTimeUseCase

class DeliveryScreenDisableSlideData(private val getReachGateTimeUseCase: GetReachGateTimeUseCase,
                                     private val getSwipeDisableTimeUseCase: GetSwipeDisableTimeUseCase
                                     ) : GetDeliveryScreenDisableSlideDataUseCase {
    override fun invoke(input: GetDeliveryScreenDisableSlideDataUseCase.Input): GetDeliveryScreenDisableSlideDataUseCase.Output {
        val deliveryEventTimeLimit = getSwipeDisableTimeUseCase.invoke(DisableEventType.DeliveryEvent).toLong()
        val unDeliveryEventTimeLimit = getSwipeDisableTimeUseCase.invoke(DisableEventType.UnDeliveryEvent).toLong()
        val reachGateTime = getReachGateTimeUseCase.invoke(input.referenceNumber).toLong()
        // Elapsed time since reaching the gate; currentTime and the stored reach-gate time are
        // subtracted as is, with no unit conversion.
        val diff = input.currentTime - reachGateTime
        // Remaining time is the delivery limit minus the elapsed time, e.g. limit 300 and elapsed
        // 120 give 180; it is not clamped and goes negative once the limit has passed.
        val timer = deliveryEventTimeLimit-diff
        // Any positive undelivery limit enables the undelivery action; zero or a negative value
        // disables it.
        val unDeliveryEnabled = unDeliveryEventTimeLimit > 0L
        return GetDeliveryScreenDisableSlideDataUseCase.Output(timer,unDeliveryEnabled)
    }
}
