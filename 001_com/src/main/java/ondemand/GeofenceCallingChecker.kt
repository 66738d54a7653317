/*
 * Asks the suspicious-location check whether a calling action on an order should raise a warning,
 * using the event type "calling" and the order's reference number as the check input.
 */
package ondemand

import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.SuspiciousCheckUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.CheckGeofenceForCallingUseCase

class GeofenceCallingChecker(private val suspiciousCheckUseCase: SuspiciousCheckUseCase):
    CheckGeofenceForCallingUseCase {
    override suspend operator fun invoke(input: CheckGeofenceForCallingUseCase.Input): Boolean{
        return invokeGeofenceCallingCheck(input = input)
    }

    private suspend fun invokeGeofenceCallingCheck(input: CheckGeofenceForCallingUseCase.Input): Boolean{
        val locationCheckInput = SuspiciousCheckUseCase.Input(
            eventType = "calling",
            checkWith = SuspiciousCheckUseCase.LocationCheckFrom.Order(
                referenceNumber = input.referenceNumber
            )
        )
        val result = suspiciousCheckUseCase(input = locationCheckInput)
        // Everything else in the check result is dropped, so callers learn only whether to warn.
        return result.showWarning
    }
}
