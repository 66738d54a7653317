/*
 * Works out which check-in state and screen a rider should see, using flags held in a local store
 * and the results of several order use cases. invoke returns CheckedOut unless the stored
 * checked-in flag is true. Otherwise buildStateResponse picks a state in priority order: going
 * back, on break, waiting, then an order-detail lookup. Where no state is decided earlier,
 * resolveOrderStatus maps the worker status string to an OrderStatus. It builds that status's
 * screen through getOrderList, getPickupState or getCurrentOrders, and many branches log a UI
 * event through FirebaseEventHandler along the way.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.firebase.FirebaseEventHandler
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.IsPudoFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPickingFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.FindOrderDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.OrdersFetchUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.RiderCurrentStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.statemanagement.OrderListUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.statemanagement.OrderToShowForDetailUseCase
import com.garlafen.ondemand.riderapp.shared.cache.CachedOrder

/**
 * The class keeps no mutable fields, so every call rereads the store and asks the injected use
 * cases again.
 */
class RiderCurrentStateUseCaseImpl(
    private val localStore: LocalStore,
    private val orderListUseCase: OrderListUseCase,
    private val orderToShowForDetailUseCase: OrderToShowForDetailUseCase,
    private val findOrderDetailUseCase: FindOrderDetailUseCase,
    private val isPudoFlowEnabledUseCase: IsPudoFlowEnabledUseCase,
    private val isPickingFlowEnabledUseCase: IsPickingFlowEnabledUseCase,
    private val ordersFetchUseCase: OrdersFetchUseCase,
) : RiderCurrentStateUseCase {

    override suspend fun invoke(input: RiderCurrentStateUseCase.Input): CheckInState {
        return getRiderState(input)
    }

    private suspend fun getRiderState(input: RiderCurrentStateUseCase.Input): CheckInState {
        // A missing key defaults to false, so a rider with no stored state is reported as checked
        // out.
        val isCheckedIn = localStore.getValue("RIDER_STATE_RESPONSE_CHECKED_IN", false)

        return if (!isCheckedIn) {
            FirebaseEventHandler.logUiUpdatedEvent("CheckedOut")
            CheckInState.CheckedOut
        } else {
            val orderStatus = buildStateResponse(input = input)
            CheckInState.CheckedIn(checkedInStatus = orderStatus)
        }
    }

    private suspend fun buildStateResponse(input: RiderCurrentStateUseCase.Input): OrderStatus {
        // An empty default status skips the detail lookup below. It ends in the WaitingForOrder
        // fallback of resolveOrderStatus unless PUDO orders exist.
        val workerStatus = localStore.getValue("RIDER_STATE_RESPONSE_WORKER_STATUS", "")
        val isWaitingStatus = localStore.getValue("RIDER_STATE_RESPONSE_WORKER_WAITING_STATUS", false)
        val isOnBreak = localStore.getValue("RIDER_STATE_RESPONSE_IS_ON_BREAK", false)
        val isPudoFlow = isPudoFlowEnabledUseCase()
        // This runs before the when, so the detail use case is called even when going back, a
        // break or waiting decides the result.
        val outputOrderDetail =
            orderToShowForDetailUseCase(
                OrderToShowForDetailUseCase.Input(
                    isPudoFlow = isPudoFlow, workerStatus = workerStatus
                )
            )
        // The branch order matters: goBack wins over the break and waiting flags, so a rider on
        // break who goes back still gets a status from resolveOrderStatus.
        return when {
            input.goBack -> {
                resolveOrderStatus(workerStatus = workerStatus)
            }

            isOnBreak -> {
                FirebaseEventHandler.logUiUpdatedEvent("OnBreak")
                OrderStatus.Idle
            }

            isWaitingStatus -> {
                FirebaseEventHandler.logUiUpdatedEvent("WaitingForSlot")
                OrderStatus.Inactive
            }

            else -> {
                val referenceNumber = outputOrderDetail.referenceNumber
                // Both values must be present. For example, status "in_store" with a null
                // reference number skips the lookup and goes straight to resolveOrderStatus.
                if (workerStatus.isNotEmpty() && !referenceNumber.isNullOrEmpty()) {
                    findCheckedInStatus(
                        referenceNumber = referenceNumber,
                        status = workerStatus,
                        requestOrderDetail = outputOrderDetail.requestOrderDetail
                    )
                } else {
                    resolveOrderStatus(workerStatus = workerStatus)
                }
            }
        }
    }

    private suspend fun findCheckedInStatus(
        referenceNumber: String, status: String, requestOrderDetail: Boolean
    ): OrderStatus {
        val orderDetailOut = findOrderDetailUseCase(
            FindOrderDetailUseCase.Input(
                referenceNumber = referenceNumber, requestOrderDetail = requestOrderDetail
            )
        )
        // A null checkedInStatus from the lookup falls back to plain status mapping with the same
        // worker status.
        return orderDetailOut.checkedInStatus ?: resolveOrderStatus(workerStatus = status)
    }

    private suspend fun resolveOrderStatus(workerStatus: String): OrderStatus {
        val orders = ordersFetchUseCase()
        val isPudoFlow = isPudoFlowEnabledUseCase()

        // In the PUDO flow any fetched order means the rider is out for delivery
        val resolvedWorkerStatus =
            when {
                // For example, with status "in_store", PUDO on and one fetched order, the rider is
                // shown OutForDeliver instead of the pickup screen.
                isPudoFlow && orders.isNotEmpty() -> "out_for_delivery"
                else -> workerStatus
            }

        // Unknown strings, including the empty default, land in the else branch.
        return when (resolvedWorkerStatus) {
            "out_for_delivery" -> {
                OrderStatus.OutForDeliver(
                    workerStatus = OptionState.OutForDelivery, screen = getOrderList()
                )
            }

            "in_store" -> {
                OrderStatus.EligibleForOrder(
                    workerStatus = OptionState.InStore, screen = getPickupState()
                )
            }

            "returning_to_store" -> {
                // These reference numbers come from the returning-to-store order list, not from
                // ordersFetchUseCase.
                val currentOrders = getCurrentOrders()
                OrderStatus.ReturningToStore(
                    orderReferenceNumber = currentOrders.map { it.reference_number }
                )
            }

            else -> {
                FirebaseEventHandler.logUiUpdatedEvent("WaitingForOrder")
                OrderStatus.EligibleForOrder(
                    workerStatus = OptionState.InStore, screen = PickupStep.Idle
                )
            }
        }
    }

    private suspend fun getCurrentOrders(): List<CachedOrder> {
        return orderListUseCase(OrderListUseCase.Input(workerStatus = OptionState.ReturningToStore))
            .currentOrders
    }

    private suspend fun getPickupState(): PickupStep {
        val orderList = ordersFetchUseCase()
        val order = orderList.firstOrNull()
        // An order without a referenceNumber is skipped, as in getOrderList.
        val referenceNumbers = orderList.mapNotNull { it.referenceNumber }
        // Only the first fetched order's status picks the step, yet the step carries the
        // references of all fetched orders. An empty list gives a null status and so Idle.
        return when (order?.status) {
            "assigned_for_delivery" -> {
                FirebaseEventHandler.logUiUpdatedEvent("StartBike", orderList)
                PickupStep.StartBike(orderReferenceNumbers = referenceNumbers)
            }

            "picking_process_started" -> {
                FirebaseEventHandler.logUiUpdatedEvent("PickupComplete", orderList)
                PickupStep.PickupComplete(orderReferenceNumbers = referenceNumbers)
            }

            else -> {
                FirebaseEventHandler.logUiUpdatedEvent("WaitingForOrder")
                PickupStep.Idle
            }
        }
    }

    private suspend fun getOrderList(): ListScreenState {
        val isPudoFlow = isPudoFlowEnabledUseCase()
        val isPickingFlow = isPickingFlowEnabledUseCase()

        val output = orderListUseCase(OrderListUseCase.Input(workerStatus = OptionState.OutForDelivery))
        // Orders matching PickupCompletedPredicate are dropped here, so they are left out of both
        // the ongoing list and the order list references built from currentOrders.
        val currentOrders = output.currentOrders.filterNot { PickupCompletedPredicate.invoke(it) }
        val currentOrderRefNumbers = currentOrders.map { it.reference_number }

        // Non-PUDO riders get the ongoing list without any order fetch.
        if (!isPudoFlow) {
            return ListScreenState.OnGoingListScreen(orderReferenceNumbers = currentOrderRefNumbers)
        }

        val orders = ordersFetchUseCase()

        // The scan screen takes precedence once at least one fetched order is a pickup whose
        // picking has started. Otherwise control falls through to the order list.
        if (isPickingFlow) {
            val pickupStartedOrders = orders.filter {
                it.isPickup && it.isPickingProcessStarted
            }
            if (pickupStartedOrders.isNotEmpty()) {
                FirebaseEventHandler.logUiUpdatedEvent("PickupScanScreen", pickupStartedOrders)
                return ListScreenState.PickupScanScreen(
                    orderReferenceNumbers = pickupStartedOrders.mapNotNull { it.referenceNumber }
                )
            }
        }

        val rtoOrders = orders.filter { it.isRto }
        // Because of the safe call, a null from toOrderModels leaves displayedOrders null, and
        // that null is what gets logged.
        val displayedOrders = currentOrders.toOrderModels()?.plus(rtoOrders)

        FirebaseEventHandler.logOrderDisplayedEvent(displayedOrders)
        FirebaseEventHandler.logUiUpdatedEvent("OrderListScreen", rtoOrders)
        // Current references come first, then RTO references. An RTO order without a reference
        // number is dropped, and an order present in both lists appears twice.
        return ListScreenState.OrderListScreen(
            currentOrderRefNumbers.plus(rtoOrders.mapNotNull { it.referenceNumber })
        )
    }
}
