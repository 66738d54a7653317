/*
 * Bundles the order-screen use cases, covering order fetching, order lifecycle events, scan
 * settings, list item behaviour, checkout and authentication, into one holder that pulls each one
 * from Koin. The class has no methods, so callers read a property and invoke the use case
 * themselves. Each property resolves lazily on its first read, so building the helper needs no
 * running container. Koin must be started with a matching definition before that first read, or
 * the read fails. After that, the property keeps returning the instance it first received.
 */
package com.garlafen.ondemand.riderapp.framework.main.Orderdetail

import com.garlafen.ondemand.riderapp.interactor.usecase.FirebaseAuthenticationUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.UpdateFirebaseAuthenticationUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.FetchDeliveryScanReasonDialogStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.FetchDeliveryScanTimerDuration
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.FetchPickupScanReasonDialogStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.FetchPickupScanTimerDurationUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.AcceptOrderEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.DeliveredEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.GoingForPickupEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.OrderListSwipeEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.PickingProcessStartedEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.PickupCompletedEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.PickupFailedEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.RTODeliveredEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.ReachGateEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.RejectOrderEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.ReturnToStoreEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.StartBikeEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.UnDeliveredEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.CheckGeofenceForCallingUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.CheckOrderListItemIsClickable
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.CheckPickupSwipeEnabledWithoutHuUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.FetchOrderInstructionsUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.FetchUpcomingOrdersUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.FindOrderDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetBackToStoreDisableTimerUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetOrderListItemClickAction
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.MultiOrderDetailFetchUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.OrderDetailFetchUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.OrdersFetchUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.RemoveOrderUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.pickupprocess.FetchPickupProcessScreenToShow
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.CheckoutUseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Implementing KoinComponent is what makes inject() available here; lookups go to the component's
 * Koin instance, which by default is the global one started by startKoin.
 */
class OrderDetailHelper : KoinComponent  {
    /**
     * Lookup is by type alone, with no qualifier or parameters, so a definition of this type must
     * be registered; the property names play no part in resolution.
     */
    val orderDetailFetchUseCase: OrderDetailFetchUseCase by inject()
    val multiOrderDetailFetchUseCase: MultiOrderDetailFetchUseCase by inject()
    val ordersFetchUseCase: OrdersFetchUseCase by inject()
    val pickupFailedEventUseCase: PickupFailedEventUseCase by inject()
    val startBikeEventUseCase: StartBikeEventUseCase by inject()
    val orderListSwipeEventUseCase: OrderListSwipeEventUseCase by inject()
    /**
     * The name says screen but the type is FindOrderDetailUseCase; since Koin matches by type,
     * this property yields whatever the FindOrderDetailUseCase definition provides.
     */
    val orderDetailScreenUseCase: FindOrderDetailUseCase by inject()
    val reachGateEventUseCase: ReachGateEventUseCase by inject()
    val deliveredEventUseCase: DeliveredEventUseCase by inject()
    val unDeliveredEventUseCase: UnDeliveredEventUseCase by inject()
    /**
     * Named without the word Event though typed as the event use case; renaming the property does
     * not change what gets injected, because only the type is matched.
     */
    val rejectOrderUseCase: RejectOrderEventUseCase by inject()
    val acceptOrderUseCase: AcceptOrderEventUseCase by inject()
    val goingForPickupEventUseCase: GoingForPickupEventUseCase by inject()
    val rtoDeliveredEventUseCase: RTODeliveredEventUseCase by inject()
    val pickupCompletedEventUseCase: PickupCompletedEventUseCase by inject()
    val pickingProcessStartedEventUseCase: PickingProcessStartedEventUseCase by inject()
    /**
     * Whether several helpers share one instance depends on whether the module declares it as
     * single or factory; the lazy delegate only caches per helper object.
     */
    val checkoutUseCase: CheckoutUseCase by inject()
    val firebaseAuthenticationUseCase: FirebaseAuthenticationUseCase by inject()
    val updateFirebaseAuthenticationUseCase: UpdateFirebaseAuthenticationUseCase by inject()
    val returnToStoreEventUseCase: ReturnToStoreEventUseCase by inject()
    val fetchUpcomingOrdersUseCase: FetchUpcomingOrdersUseCase by inject()
    val fetchPickupProcessScreenToShow: FetchPickupProcessScreenToShow by inject()
    /**
     * Timer and reason-dialog settings come as four separate types, split by pickup and delivery;
     * each is resolved independently, so a missing definition fails only its own property.
     */
    val fetchDeliveryScanTimerDuration: FetchDeliveryScanTimerDuration by inject()
    val fetchPickupScanTimerDurationUseCase: FetchPickupScanTimerDurationUseCase by inject()
    val fetchDeliveryScanReasonDialogStateUseCase: FetchDeliveryScanReasonDialogStateUseCase by inject()
    val fetchPickupScanReasonDialogStateUseCase: FetchPickupScanReasonDialogStateUseCase by inject()
    val fetchOrderInstructionsUseCase: FetchOrderInstructionsUseCase by inject()
    /**
     * The click action and the clickable check are distinct lookups; reading one does not resolve
     * the other.
     */
    val getOrderListItemClickAction: GetOrderListItemClickAction by inject()
    val checkOrderListItemIsClickable: CheckOrderListItemIsClickable by inject()
    val checkPickupSwipeEnabledWithoutHuUseCase: CheckPickupSwipeEnabledWithoutHuUseCase by inject()
    val getBackToStoreDisableTimerUseCase: GetBackToStoreDisableTimerUseCase by inject()
    val removeOrderUseCase: RemoveOrderUseCase by inject()
    /**
     * As with every other property, nothing is fetched until this is first read, so a failed
     * lookup surfaces at the reading call site rather than when the helper is created.
     */
    val checkGeofenceForCallingUseCase:CheckGeofenceForCallingUseCase by inject()
}
