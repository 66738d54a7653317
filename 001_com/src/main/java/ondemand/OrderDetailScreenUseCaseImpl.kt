/*
 * Chooses which order-detail screen to show for a cached order. It reads four app-setting flags,
 * looks up the order by reference number, and maps the requested status, taking the PUDO flag into
 * account. The resulting stage selects a PickupScreenState built from the order's data. A missing
 * order or an unmapped status gives null. Only a non-null state is logged as a UI-update event
 * with its class name, status and reference number.
 */
package ondemand

import com.garlafen.ondemand.riderapp.firebase.FirebaseEventHandler
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.IsPudoFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.IsManualEntryAllowedDeliveryScanUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.IsScannerEnabledInDeliveryScanUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPickingFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.statemanagement.OrderDetailScreenUseCase

internal class OrderDetailScreenUseCaseImpl(
    private val database: CacheManager,
    private val isPickingFlowEnabledUseCase: IsPickingFlowEnabledUseCase,
    private val isPudoFlowEnabledUseCase: IsPudoFlowEnabledUseCase,
    private val isScannerEnabledUseCase: IsScannerEnabledInDeliveryScanUseCase,
    private val isManualEntryEnabledUseCase: IsManualEntryAllowedDeliveryScanUseCase
) : OrderDetailScreenUseCase {

    override suspend operator fun invoke(input: OrderDetailScreenUseCase.Input): PickupScreenState? {
        // All four settings are read before the cache lookup, so they run even when the order
        // turns out to be missing.
        val isPickingFlowEnabled = isPickingFlowEnabledUseCase()
        val isPudoFlowEnabled = isPudoFlowEnabledUseCase()
        val isScannerEnabled = isScannerEnabledUseCase()
        val isManualEntryAllowed = isManualEntryEnabledUseCase()
        // Pickup scanning counts as enabled only when the scanner and manual entry are both on.
        val pickupScanEnabled = isScannerEnabled && isManualEntryAllowed

        // Returns null before any status mapping or logging if the reference number is not in the
        // cache.
        val currentOrder = database.cache.getOrderByReferenceNumber(input.referenceNumber) ?: return null
        val orderStatus =
            input.orderStatus.mapOrderStatus(input.requestOrderDetail, isPudoFlowEnabled)

        val orderData = OrderData.fromCurrentOrder(currentOrder)

        println("\n\n==> orderStatus: $orderStatus currentOrder: ${currentOrder.status} \n\n")

        val state = when (orderStatus) {
            // An unmapped status gives no screen and skips the analytics event below.
            null -> null

            OrderStage.AssignedForDelivery -> {
                // The second argument is false only here and for DeliveryScreen; every other
                // branch passes true.
                PickupScreenState.AcceptScreen(orderData,false)
            }

            OrderStage.ReachedGate, OrderStage.RtoReachedGate -> {
                PickupScreenState.DeliveryScreen(orderData,false)
            }

            OrderStage.PickupAwaited -> {
                // A pickup order goes to the going-for-pickup screen; any other order skips
                // straight to the reach-gate screen.
                if (orderData.isPickup) {
                    PickupScreenState.GoingForPickup(orderData,true)
                } else {
                    PickupScreenState.ReachGateScreen(orderData,true)
                }
            }

            OrderStage.PickupStarted -> {
                // Needs all three flags. For example, picking on, scanner on, manual entry off
                // gives CompletePickup.
                if (isPickingFlowEnabled && pickupScanEnabled) {
                    PickupScreenState.PickingUpStarted(orderData,true)
                } else {
                    PickupScreenState.CompletePickup(orderData,true)
                }
            }

            // Both stages lead to the same reach-gate screen as a non-pickup order that is
            // awaiting pickup.
            OrderStage.PickupCompleted, OrderStage.StartBike -> {
                PickupScreenState.ReachGateScreen(orderData,true)
            }
        }

        if (state != null) {
            FirebaseEventHandler.logUiUpdatedEvent(
                state::class.simpleName.toString(),
                orderData.status,
                orderData.referenceNumber
            )
        }

        return state
    }
}
