/*
 * Registers the rider app's use cases with Koin. An anonymous extension function on Module is
 * exposed as the internal object UseCaseModuleDeclaration, and useCaseModule passes it to
 * module(...). Each statement in that function adds one binding: a type key, a lifetime (single or
 * factory) and a definition object. Nothing is built when the module is created; Koin runs a
 * definition only when its type is requested. No binding here refers to another, so links between
 * use cases live inside the definitions and are resolved at request time. The listing order does
 * not set any order in which objects are built.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.finance.interactors.usecase.appsettings.FinanceDisplayDataConfigUseCase
import com.garlafen.finance.interactors.usecase.appsettings.ShowPerformanceScreenInFinanceUseCaseConfig
import com.garlafen.finance.interactors.usecase.appsettings.ShowRiderPayoutInFinanceConfigUseCase
import com.garlafen.finance.interactors.usecase.appsettings.ShowWorkerCreditsInFinanceConfigUseCase
import com.garlafen.finance.interactors.usecase.financescreen.FetchFinanceScreenDataUseCase
import com.garlafen.finance.interactors.usecase.payoutscreen.FetchRiderPayoutUseCase
import com.garlafen.ondemand.core.interactor.HeaderProviderUseCase
import com.garlafen.ondemand.riderapp.interactor.helper.UiRefreshNeeded
import com.garlafen.ondemand.riderapp.interactor.usecase.CheckInDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.CheckInRiderUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.FetchHubDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.FetchOrgDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.FetchSavedAdsIdUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.FirebaseAuthenticationUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.GetLoginScreenStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.LoginRiderUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.MarkLogoutBecauseUnauthorisedUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.OrderPriorityUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.OrganizationLoginUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.RiderStateUpdatedUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.SaveAdsIdUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.SaveAppConfigUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.SaveHubDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.SaveLoginDataUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.SaveUserCredentialsUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.SdkLoginRiderUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.ShouldUpdateLocalOrderUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.ShouldUpdateRiderStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.SideNavUserDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.SplashNavigationUserCase
import com.garlafen.ondemand.riderapp.interactor.usecase.UpdateCurrentOrdersUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.UpdateFirebaseAuthenticationUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.UpdateRiderStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.UpdateRiderStatusUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.CheckAllowDeliveryOTPValidationUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.CheckAllowOTPValidationUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.CheckIfEnableCardPaymentUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.CheckUnDeliveredEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.EnableLocationTrackingV2UseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.FetchCallReasonListUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.FetchGpsSamplingIntervalUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.GetAppUpdateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.GetCohortChangeMessageUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.GetSwipeDisableTimeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.IsPudoFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.IsReceiverRelationEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.ReceiverRelationFetchUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.ShouldFetchAppSettingsUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.ShouldShowReasonToCallPopupUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.ShowPickedUpInDeliveryInFlowUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.SyncAppSettingUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.UndeliveredReasonsFetchUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.UpdateSettingTimeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.batterylevel.GetBatteryBasedIntervalObjectListUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.batterylevel.SaveBatteryBasedIntervalsUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.batterylevel.UpdateBatteryIntervalUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.CheckIsDeliveryScanEnabled
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.CheckShowDeliveryScan
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.FetchDeliveryScanReasonDialogStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.FetchDeliveryScanTimerDuration
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.IsManualDeliveryAllowedUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.IsManualEntryAllowedDeliveryScanUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.IsPartialOrderDeliveryAllowedUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.IsScannerEnabledInDeliveryScanUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.navigationdrawer.ShowLoginHistoryNavUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.navigationdrawer.ShowWorkerCreditNavUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.FetchPickupScanReasonDialogStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.FetchPickupScanTimerDurationUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsManualEntryAllowedPickupScanUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsManualPickupAllowedUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPartialOrderPickupAllowedUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPickingFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPickupFailedDisabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPickupWithoutOrderDetailsAllowedUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsScannerEnabledInPickupScanUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appupdate.CheckForAppUpdateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.autoswipe.AutoSwipeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.autoswipe.CheckGoingForPickupAutoSwipe
import com.garlafen.ondemand.riderapp.interactor.usecase.autoswipe.GoingForPickupAutoSwipeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.CheckRestrictRaiseCodUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.CheckUseOrderLevelDetailsForSettlementUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.CreateQRCodeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.FetchCODSettlementPaymentModes
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.FetchCodSettlementTasksUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.FetchHubsUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.RaiseCODSettlementRequestUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.AcceptOrderEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.DeliveredEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.GetGeoConfigUseCase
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
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.SuspiciousCheckUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.UnDeliveredEventUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.firebase.SendFcmTokenToServerUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.firebase.UpdateFcmTokenUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.CalculateDistanceBetweenLocationUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.FetchSavedLocation
import com.garlafen.ondemand.riderapp.interactor.usecase.location.SaveLocationUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.loginhistory.FetchLoginHistoryUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.logout.ClearUserConfigUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.logout.EligibleForLogoutUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.logout.LogoutUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.notification.GetNotificationDataUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.notification.PlayNotificationSoundUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.notification.SaveNotificationDataUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.notification.StopNotificationSoundUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.CheckGeofenceForCallingUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.CheckOrderListItemIsClickable
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.CheckPickupSwipeEnabledWithoutHuUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.FetchOrderInstructionsUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.FetchReferenceNumbersByOrderNumberUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.FetchUpcomingOrdersUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.FindOrderDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetBackToStoreDisableTimerUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetDeliveryScreenDisableSlideDataUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetDeliveryTimeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetOrderListItemClickAction
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetReachGateTimeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetSwipeTextOrderDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.MultiOrderDetailFetchUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.OrderDetailFetchUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.OrdersFetchUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.RecordDeliveryTimeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.RecordReachGateTimeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.RemoveOrderUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderhistory.FetchDeliveryEventStatesUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderhistory.FetchOrderByDateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.pickupprocess.FetchPickupProcessScreenToShow
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.CheckoutUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.EventSyncUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.FetchRiderStateFromLocal
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.FetchRiderStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.FetchTripReferenceNumberUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.IsRiderCheckedIn
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.LocalEventHandlingUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.PostRiderStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.RiderCurrentStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.RiderStateHandlerUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.ShouldFetchRiderStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchMasterDataUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkFirebaseDataUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FlushSdkRiderSavedPrefUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.statemanagement.FetchOrderDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.statemanagement.OrderDetailScreenUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.statemanagement.OrderListUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.statemanagement.OrderToShowForDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.statusupdate.CallReasonStatusUpdateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.transactionhistory.FetchApprovedRequestsUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.transactionhistory.FetchRaisedRequestsUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.transactionhistory.FetchRejectedRequestsUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.transactionhistory.WithdrawRequestUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.worker.FetchWorkerIdUseCase

import io.garlafen.locationmodule.interactor.usecase.FetchBatteryBasedConfigUseCase
import io.garlafen.locationmodule.interactor.usecase.IsLocationTrackingUseCase
import io.garlafen.locationmodule.interactor.usecase.UserDetailLocationUseCase

import ondemand.CacheStatusUseCase
import ondemand.GetCacheEntriesUseCase
import ondemand.RiderStateUpdateFlow

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each binding hands Koin its definition object (the bound type plus "Definition") instead of
 * building the object here, so its own dependencies are resolved inside that definition. The type
 * argument is the lookup key: callers must ask for exactly that type, because a binding under an
 * interface does not also match its implementation or a supertype. The object is internal; Koin
 * receives it through useCaseModule below.
 */
internal object UseCaseModuleDeclaration : (Module) -> Unit by fun Module.() {
    // A single runs its definition once, on first request, and then returns that cached object for
    // as long as the Koin context lives.
    single<HeaderProviderUseCase>(definition = HeaderProviderUseCaseDefinition)

    // A factory runs its definition on every request, so each caller gets a newly built object.
    // The object is not cached.
    factory<SplashNavigationUserCase>(definition = SplashNavigationUserCaseDefinition)

    /**
     * Organization login and org detail are factories, so each request runs their definition
     * again. For example, if two callers request OrganizationLoginUseCase,
     * OrganizationLoginUseCaseDefinition runs twice and the callers hold two different objects. By
     * contrast, two requests for CheckInRiderUseCase further down run its definition once, and
     * both callers get the same object. Any field state kept by these two factory objects lasts
     * only as long as the caller that holds them.
     */
    factory<OrganizationLoginUseCase>(definition = OrganizationLoginUseCaseDefinition)
    factory<FetchOrgDetailUseCase>(definition = FetchOrgDetailUseCaseDefinition)

    /**
     * Both login use cases are factories, so a retry after a failed login gets newly built objects
     * rather than the ones used in the failed attempt. Koin looks up a definition's own
     * dependencies only when the type is requested. If either definition needs a type that no
     * loaded module binds, the failure appears at the first login request, not when this module is
     * loaded.
     */
    factory<SdkLoginRiderUseCase>(definition = SdkLoginRiderUseCaseDefinition)
    factory<LoginRiderUseCase>(definition = LoginRiderUseCaseDefinition)

    /**
     * Saving app config and saving login data are factories as well. Whatever these objects write
     * must be stored outside them. The next injection gets a new object that does not see fields
     * set on the previous one.
     */
    factory<SaveAppConfigUseCase>(definition = SaveAppConfigUseCaseDefinition)
    factory<SaveLoginDataUseCase>(definition = SaveLoginDataUseCaseDefinition)

    /**
     * From here on, most bindings are singles. The side-nav detail object is built on its first
     * request and kept until the Koin context is stopped or this module is unloaded. No binding in
     * this module replaces it, so any field state it holds is not reset by a logout unless its own
     * code resets it.
     */
    single<SideNavUserDetailUseCase>(definition = SideNavUserDetailUseCaseDefinition)

    /**
     * Check-in detail and check-in rider are independent singles, each built on its own first
     * request. If a definition throws while building one of them, Koin does not cache a result.
     * The next request runs the definition again instead of returning an earlier object.
     */
    single<CheckInDetailUseCase>(definition = CheckInDetailUseCaseDefinition)
    single<CheckInRiderUseCase>(definition = CheckInRiderUseCaseDefinition)

    /**
     * The three rider-state update bindings are singles, created lazily and independently. When
     * one single's definition resolves another single, it receives that cached object. A chain of
     * singles therefore shares one graph of objects for the life of the context, and each member
     * stays the same even when different callers start the chain.
     */
    single<ShouldUpdateRiderStateUseCase>(definition = ShouldUpdateRiderStateUseCaseDefinition)
    single<UpdateRiderStatusUseCase>(definition = UpdateRiderStatusUseCaseDefinition)
    single<PostRiderStateUseCase>(definition = PostRiderStateUseCaseDefinition)

    /**
     * Rider state, current orders and the local-order check are singles. Any caller that requests
     * UpdateCurrentOrdersUseCase, for example, works with the same object as every other caller of
     * that type.
     */
    single<UpdateRiderStateUseCase>(definition = UpdateRiderStateUseCaseDefinition)
    single<UpdateCurrentOrdersUseCase>(definition = UpdateCurrentOrdersUseCaseDefinition)
    single<ShouldUpdateLocalOrderUseCase>(definition = ShouldUpdateLocalOrderUseCaseDefinition)

    /**
     * Fetching and handling rider state are singles. Koin guards single creation, so two threads
     * asking for FetchRiderStateUseCase at the same moment still receive one object, and the
     * definition runs once.
     */
    single<ShouldFetchRiderStateUseCase>(definition = ShouldFetchRiderStateUseCaseDefinition)
    single<FetchRiderStateUseCase>(definition = FetchRiderStateUseCaseDefinition)
    single<RiderStateHandlerUseCase>(definition = RiderStateHandlerUseCaseDefinition)

    single<OrderPriorityUseCase>(definition = OrderPriorityUseCaseDefinition)

    /**
     * FetchOrderDetailUseCase is imported from the statemanagement package, while
     * FindOrderDetailUseCase and OrderDetailFetchUseCase below come from orderdetail. They are
     * three different classes and three different keys, and a request for one never returns
     * another. Changing an import to a similarly named type changes which binding a caller
     * receives.
     */
    single<FetchOrderDetailUseCase>(definition = FetchOrderDetailUseCaseDefinition)

    /**
     * The order-detail screen, order list and order-to-show bindings are singles. Each is built
     * once and then shared by every caller, including other definitions that resolve it.
     */
    single<OrderDetailScreenUseCase>(definition = OrderDetailScreenUseCaseDefinition)
    single<OrderListUseCase>(definition = OrderListUseCaseDefinition)
    single<OrderToShowForDetailUseCase>(definition = OrderToShowForDetailUseCaseDefinition)
    single<FindOrderDetailUseCase>(definition = FindOrderDetailUseCaseDefinition)
    single<RiderCurrentStateUseCase>(definition = RiderCurrentStateUseCaseDefinition)

    /**
     * Undelivered reasons, IsPudoFlowEnabledUseCase and the order fetchers are singles.
     * MultiOrderDetailFetchUseCase and OrderDetailFetchUseCase are bound as separate types. Code
     * that asks for one gets only that binding, never the other.
     */
    single<UndeliveredReasonsFetchUseCase>(definition = UndeliveredReasonsFetchUseCaseDefinition)
    single<IsPudoFlowEnabledUseCase>(definition = IsPudoFlowEnabledUseCaseDefinition)
    single<OrderDetailFetchUseCase>(definition = OrderDetailFetchUseCaseDefinition)
    single<MultiOrderDetailFetchUseCase>(definition = MultiOrderDetailFetchUseCaseDefinition)
    single<OrdersFetchUseCase>(definition = OrdersFetchUseCaseDefinition)
    /**
     * Saving and fetching location are separate singles, each built on its own first request. The
     * saving object can exist while the fetching one has not been built yet, and the reverse is
     * also possible.
     */
    single<SaveLocationUseCase>(definition = SaveLocationUseCaseDefinition)
    single<FetchSavedLocation>(definition = FetchSavedLocationDefinition)

    // The event use cases are factories and are built again on each injection. Moving one to single
    // would pin the first object built for the life of the context.
    factory<StartBikeEventUseCase>(definition = StartBikeEventUseCaseDefinition)
    /**
     * Reach gate is a factory, like start bike above, so each place that injects it holds its own
     * object.
     */
    factory<ReachGateEventUseCase>(definition = ReachGateEventUseCaseDefinition)

    /**
     * These order events are factories. The fresh-object rule holds only for direct requests. If a
     * single's definition resolves one of these factory types, that single keeps the object it
     * received when it was built, and later requests for the factory do not change what the single
     * holds.
     */
    factory<RejectOrderEventUseCase>(definition = RejectOrderEventUseCaseDefinition)
    factory<AcceptOrderEventUseCase>(definition = AcceptOrderEventUseCaseDefinition)
    factory<GoingForPickupEventUseCase>(definition = GoingForPickupEventUseCaseDefinition)
    factory<RTODeliveredEventUseCase>(definition = RTODeliveredEventUseCaseDefinition)
    factory<PickupCompletedEventUseCase>(definition = PickupCompletedEventUseCaseDefinition)
    factory<PickingProcessStartedEventUseCase>(definition = PickingProcessStartedEventUseCaseDefinition)

    /**
     * Event sync, local event handling and the local rider-state fetch are singles placed among
     * the factory event bindings. Their position is only layout, because Koin keys each binding by
     * type. These three stay cached while the event objects around them are rebuilt on every
     * request.
     */
    single<EventSyncUseCase>(definition = EventSyncUseCaseDefinition)
    single<LocalEventHandlingUseCase>(definition = LocalEventHandlingUseCaseDefinition)
    single<FetchRiderStateFromLocal>(definition = FetchRiderStateFromLocalDefinition)

    /**
     * Delivered, return-to-store, undelivered, suspicious check, geo config and distance
     * calculation are all factories. For example, a caller that requests
     * CalculateDistanceBetweenLocationUseCase twice runs
     * CalculateDistanceBetweenLocationUseCaseDefinition twice and gets two separate objects.
     */
    factory<DeliveredEventUseCase>(definition = DeliveredEventUseCaseDefinition)
    factory<ReturnToStoreEventUseCase>(definition = ReturnToStoreEventUseCaseDefinition)
    factory<UnDeliveredEventUseCase>(definition = UnDeliveredEventUseCaseDefinition)
    factory<SuspiciousCheckUseCase>(definition = SuspiciousCheckUseCaseDefinition)
    factory<GetGeoConfigUseCase>(definition = GetGeoConfigUseCaseDefinition)
    factory<CalculateDistanceBetweenLocationUseCase>(definition = CalculateDistanceBetweenLocationUseCaseDefinition)
    /**
     * Hub detail fetch and save are singles, so both keep their first-built objects for the life
     * of the context.
     */
    single<FetchHubDetailUseCase>(definition = FetchHubDetailUseCaseDefinition)
    single<SaveHubDetailUseCase>(definition = SaveHubDetailUseCaseDefinition)

    // Checkout, worker id, logout and FCM token bindings are factories. Each injection runs the
    // definition again, so a consumer created after logout does not receive an object cached before
    // it.
    factory<CheckoutUseCase>(definition = CheckoutUseCaseDefinition)

    factory<FetchWorkerIdUseCase>(definition = FetchWorkerIdUseCaseDefinition)

    /**
     * Firebase authentication and its update are singles, unlike the logout and FCM token
     * factories around them. Logging out does not rebuild them. An object created before a logout
     * is the one returned afterwards, unless the context is stopped or the module is unloaded.
     */
    single<FirebaseAuthenticationUseCase>(definition = FirebaseAuthenticationUseCaseDefinition)
    single<UpdateFirebaseAuthenticationUseCase>(definition = UpdateFirebaseAuthenticationUseCaseDefinition)

    /**
     * Upcoming orders is a factory, so each requester gets an object built from its definition at
     * the moment of the request.
     */
    factory<FetchUpcomingOrdersUseCase>(definition = FetchUpcomingOrdersUseCaseDefinition)

    /**
     * Logout eligibility, logout and user-config clearing are factories. If one of their
     * definitions resolves a single bound in this module, it receives the cached single, not a new
     * one. A fresh logout object still works with whatever state that single already holds.
     */
    factory<EligibleForLogoutUseCase>(definition = EligibleForLogoutUseCaseDefinition)
    factory<LogoutUseCase>(definition = LogoutUseCaseDefinition)
    factory<ClearUserConfigUseCase>(definition = ClearUserConfigUseCaseDefinition)

    /**
     * FCM token update and send are factories, so each request builds new objects from their
     * definitions.
     */
    factory<UpdateFcmTokenUseCase>(definition = UpdateFcmTokenUseCaseDefinition)
    factory<SendFcmTokenToServerUseCase>(definition = SendFcmTokenToServerUseCaseDefinition)

    /**
     * App-setting sync, the battery-interval bindings and the fetch check are singles, so each is
     * built once and kept for the life of the context.
     */
    single<SyncAppSettingUseCase>(definition = SyncAppSettingUseCaseDefinition)
    single<SaveBatteryBasedIntervalsUseCase>(definition = SaveBatteryBasedIntervalsUseCaseDefinition)
    single<GetBatteryBasedIntervalObjectListUseCase>(definition = GetBatteryBasedIntervalObjectListUseCaseDefinition)
    single<UpdateBatteryIntervalUseCase>(definition = UpdateBatteryIntervalUseCaseDefinition)
    single<ShouldFetchAppSettingsUseCase>(definition = ShouldFetchAppSettingsUseCaseDefinition)

    // The flow is a single, so every collector receives the same object the first time it is
    // requested. A factory would let two consumers hold different objects, as the definition builds
    // a new one each time.
    single<RiderStateUpdateFlow>(definition = RiderStateUpdateFlowDefinition)
    /**
     * RiderStateUpdatedUseCase is a single next to the flow. If its definition resolves
     * RiderStateUpdateFlow, it gets the same cached flow that every other requester of that type
     * receives.
     */
    single<RiderStateUpdatedUseCase>(definition = RiderStateUpdatedUseCaseDefinition)

    /**
     * UiRefreshNeeded comes from the interactor.helper package, not from usecase, yet it is bound
     * in this module as a single. A caller can resolve it only after useCaseModule has been
     * loaded.
     */
    single<UiRefreshNeeded>(definition = UiRefreshNeededDefinition)
    single<IsRiderCheckedIn>(definition = IsRiderCheckedInDefinition)

    single<UpdateSettingTimeUseCase>(definition = UpdateSettingTimeUseCaseDefinition)

    // Cache status and entries are factories, so each request builds a fresh object.
    factory<CacheStatusUseCase>(definition = CacheStatusUseCaseDefinition)
    factory<GetCacheEntriesUseCase>(definition = GetCacheEntriesUseCaseDefinition)

    /**
     * The pickup-process screen choice, order history and delivery-scan bindings are singles, each
     * built on its first request and then shared.
     */
    single<FetchPickupProcessScreenToShow>(definition = FetchPickupProcessScreenToShowDefinition)
    single<FetchOrderByDateUseCase>(definition = FetchOrderByDateUseCaseDefinition)
    single<FetchDeliveryEventStatesUseCase>(definition = FetchDeliveryEventStatesUseCaseDefinition)
    single<CheckIsDeliveryScanEnabled>(definition = CheckIsDeliveryScanEnabledDefinition)
    single<CheckShowDeliveryScan>(definition = CheckShowDeliveryScanDefinition)
    single<FetchDeliveryScanTimerDuration>(definition = FetchDeliveryScanTimerDurationDefinition)
    single<FetchDeliveryScanReasonDialogStateUseCase>(definition = FetchDeliveryScanReasonDialogStateUseCaseDefinition)
    single<FetchPickupScanReasonDialogStateUseCase>(definition = FetchPickupScanReasonDialogStateUseCaseDefinition)

    /**
     * The type argument is written with its full package instead of an import. The key is that
     * exact class. A class with the same simple name in another package would be a separate key
     * and would not match this binding.
     */
    single<com.garlafen.ondemand.riderapp.interactor.usecase.file.UploadFileUseCase>(
        definition = UploadFileUseCaseDefinition
    )

    /**
     * Order instructions, the order-list click action and the clickability check are singles,
     * shared by all callers.
     */
    single<FetchOrderInstructionsUseCase>(definition = FetchOrderInstructionsUseCaseDefinition)
    single<GetOrderListItemClickAction>(definition = GetOrderListItemClickActionDefinition)
    single<CheckOrderListItemIsClickable>(definition = CheckOrderListItemIsClickableDefinition)

    single<FetchReferenceNumbersByOrderNumberUseCase>(definition = FetchReferenceNumbersByOrderNumberUseCaseDefinition)
    single<IsPickingFlowEnabledUseCase>(definition = IsPickingFlowEnabledUseCaseDefinition)
    /**
     * CheckAllowOTPValidationUseCase and CheckAllowDeliveryOTPValidationUseCase are two types with
     * two separate bindings. A caller that needs both must request each one.
     */
    single<CheckAllowOTPValidationUseCase>(
        definition = CheckAllowOTPValidationUseCaseDefinition
    )
    single<CheckAllowDeliveryOTPValidationUseCase>(
        definition = CheckAllowDeliveryOTPValidationUseCaseDefinition
    )
    single<FetchLoginHistoryUseCase>(definition = FetchLoginHistoryUseCaseDefinition)

    /**
     * The COD settlement bindings are singles, each built on its first request and then shared.
     */
    single<FetchCodSettlementTasksUseCase>(definition = FetchCodSettlementTasksUseCaseDefinition)
    single<FetchHubsUseCase>(definition = FetchHubsUseCaseDefinition)
    single<FetchCODSettlementPaymentModes>(definition = FetchCODSettlementPaymentModesDefinition)
    /**
     * This binding is fully qualified like UploadFileUseCase above, and the same exact-class key
     * rule applies.
     */
    single<com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.CheckShowPayoutInCODUseCase>(
        definition = CheckShowPayoutInCODUseCaseDefinition
    )
    single<RaiseCODSettlementRequestUseCase>(definition = RaiseCODSettlementRequestUseCaseDefinition)
    single<CheckUseOrderLevelDetailsForSettlementUseCase>(
        definition = CheckUseOrderLevelDetailsForSettlementUseCaseDefinition
    )
    single<CheckRestrictRaiseCodUseCase>(definition = CheckRestrictRaiseCodUseCaseDefinition)
    single<CreateQRCodeUseCase>(definition = CreateQRCodeUseCaseDefinition)
    /**
     * Approved, raised and rejected request lists and the withdrawal binding are singles, so each
     * of these four objects is shared by all callers.
     */
    single<FetchApprovedRequestsUseCase>(definition = FetchApprovedRequestsUseCaseDefinition)
    single<FetchRaisedRequestsUseCase>(definition = FetchRaisedRequestsUseCaseDefinition)
    single<FetchRejectedRequestsUseCase>(definition = FetchRejectedRequestsUseCaseDefinition)
    single<WithdrawRequestUseCase>(definition = WithdrawRequestUseCaseDefinition)

    single<GetSwipeTextOrderDetailUseCase>(definition = GetSwipeTextOrderDetailUseCaseDefinition)
    /**
     * OrderListSwipeEventUseCase comes from the eventhandler package, like the event factories
     * above, but it is bound as a single. Its first-built object is returned to every caller for
     * the life of the context. PickupFailedEventUseCase below is bound the same way. These are the
     * only two eventhandler types bound as single in this module.
     */
    single<OrderListSwipeEventUseCase>(definition = OrderListSwipeEventUseCaseDefinition)

    single<FetchPickupScanTimerDurationUseCase>(definition = FetchPickupScanTimerDurationUseCaseDefinition)

    single<PickupFailedEventUseCase>(definition = PickupFailedEventUseCaseDefinition)

    /**
     * The pickup-scan settings are five separate single keys: partial pickup, pickup failed,
     * manual pickup, scanner and manual entry. Each is resolved and built independently.
     */
    single<IsPartialOrderPickupAllowedUseCase>(definition = IsPartialOrderPickupAllowedUseCaseDefinition)
    single<IsPickupFailedDisabledUseCase>(definition = IsPickupFailedDisabledUseCaseDefinition)
    single<IsManualPickupAllowedUseCase>(definition = IsManualPickupAllowedUseCaseDefinition)
    single<IsScannerEnabledInPickupScanUseCase>(definition = IsScannerEnabledInPickupScanUseCaseDefinition)
    single<IsManualEntryAllowedPickupScanUseCase>(definition = IsManualEntryAllowedPickupScanUseCaseDefinition)

    /**
     * IsPickupWithoutOrderDetailsAllowedUseCase and CheckPickupSwipeEnabledWithoutHuUseCase are
     * singles, built on first request.
     */
    single<IsPickupWithoutOrderDetailsAllowedUseCase>(definition = IsPickupWithoutOrderDetailsAllowedUseCaseDefinition)
    single<CheckPickupSwipeEnabledWithoutHuUseCase>(definition = CheckPickupSwipeEnabledWithoutHuUseCaseDefinition)

    /**
     * The delivery-scan settings are four single keys: scanner, partial delivery, manual entry and
     * manual delivery. Each is built on its own first request.
     */
    single<IsScannerEnabledInDeliveryScanUseCase>(definition = IsScannerEnabledInDeliveryScanUseCaseDefinition)
    single<IsPartialOrderDeliveryAllowedUseCase>(definition = IsPartialOrderDeliveryAllowedUseCaseDefinition)
    single<IsManualEntryAllowedDeliveryScanUseCase>(definition = IsManualEntryAllowedDeliveryScanUseCaseDefinition)
    single<IsManualDeliveryAllowedUseCase>(definition = IsManualDeliveryAllowedUseCaseDefinition)

    /**
     * MarkLogoutBecauseUnauthorisedUseCase is a single, so every caller gets the same object.
     * LogoutUseCase, by contrast, is a factory and is built anew for each caller.
     */
    single<MarkLogoutBecauseUnauthorisedUseCase>(definition = MarkLogoutBecauseUnauthorisedUseCaseDefinition)

    /**
     * Login screen state and saved credentials are singles. Koin keeps them beyond the life of any
     * screen that injects them.
     */
    single<GetLoginScreenStateUseCase>(definition = GetLoginScreenStateUseCaseDefinition)
    single<SaveUserCredentialsUseCase>(definition = SaveUserCredentialsUseCaseDefinition)

    /**
     * The three auto-swipe bindings are singles, built lazily and shared.
     */
    single<AutoSwipeUseCase>(definition = AutoSwipeUseCaseDefinition)
    single<GoingForPickupAutoSwipeUseCase>(definition = GoingForPickupAutoSwipeUseCaseDefinition)
    single<CheckGoingForPickupAutoSwipe>(definition = CheckGoingForPickupAutoSwipeDefinition)

    single<GetSwipeDisableTimeUseCase>(definition = GetSwipeDisableTimeUseCaseDefinition)

    /**
     * Recording and reading the reach-gate time are two separate singles:
     * RecordReachGateTimeUseCase here and GetReachGateTimeUseCase below. Any value that passes
     * between them depends on what their definitions resolve, not on this module.
     */
    single<RecordReachGateTimeUseCase>(definition = RecordReachGateTimeUseCaseDefinition)

    single<GetReachGateTimeUseCase>(definition = GetReachGateTimeUseCaseDefinition)

    single<GetDeliveryTimeUseCase>(definition = GetDeliveryTimeUseCaseDefinition)

    single<GetDeliveryScreenDisableSlideDataUseCase>(definition = GetDeliveryScreenDisableSlideDataUseCaseDefinition)
    single<GetBackToStoreDisableTimerUseCase>(definition = GetBackToStoreDisableTimerUseCaseDefinition)

    /**
     * RecordDeliveryTimeUseCase is a separate single from GetDeliveryTimeUseCase above. The two
     * share data only through what their definitions resolve.
     */
    single<RecordDeliveryTimeUseCase>(definition = RecordDeliveryTimeUseCaseDefinition)
    single<ShowPickedUpInDeliveryInFlowUseCase>(definition = ShowPickedUpInDeliveryInFlowUseCaseDefinition)
    single<CheckUnDeliveredEnabledUseCase>(
        definition = CheckUnDeliveredEnabledUseCaseDefinition
    )

    single<CheckIfEnableCardPaymentUseCase>(
        definition = CheckIfEnableCardPaymentUseCaseDefinition
    )

    single<FetchTripReferenceNumberUseCase>(definition = FetchTripReferenceNumberUseCaseDefinition)
    single<FetchGpsSamplingIntervalUseCase>(definition = FetchGpsSamplingIntervalUseCaseDefinition)

    /**
     * The SDK bindings are singles. Several that follow are written with full package names
     * instead of imports, and their keys are those exact classes.
     */
    single<FetchMasterDataUseCase>(definition = FetchMasterDataUseCaseDefinition)
    single<FetchSdkFirebaseDataUseCase>(definition = FetchSdkFirebaseDataUseCaseDefinition)
    single<com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkWorkerDetailsUseCase>(definition = FetchSdkWorkerDetailsUseCaseDefinition)
    single<com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkOrgIdUseCase>(definition = FetchSdkOrgIdUseCaseDefinition)
    single<com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkAppSettingsUseCase>(definition = FetchSdkAppSettingsUseCaseDefinition)
    single<com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkHealthDataUseCase>(definition = FetchSdkHealthDataUseCaseDefinition)
    // Reading and setting the tracking-active flag are separate singles. They share state only
    // through the LocalStore both definitions resolve.
    single<com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchIsLocationTrackingActiveUseCase>(definition = FetchIsLocationTrackingActiveUseCaseDefinition)
    single<com.garlafen.ondemand.riderapp.interactor.usecase.sdk.SetLocationTrackingActiveUseCase>(definition = SetLocationTrackingActiveUseCaseDefinition)

    /**
     * Saving and reading notification data are separate singles.
     */
    single<SaveNotificationDataUseCase>(definition = SaveNotificationDataUseCaseDefinition)
    single<GetNotificationDataUseCase>(definition = GetNotificationDataUseCaseDefinition)

    /**
     * The call-reason popup check, the reason list and the status update are singles, shared
     * across callers.
     */
    single<ShouldShowReasonToCallPopupUseCase>(definition = ShouldShowReasonToCallPopupUseCaseDefinition)
    single<FetchCallReasonListUseCase>(definition = FetchCallReasonListUseCaseDefinition)
    single<CallReasonStatusUpdateUseCase>(definition = CallReasonStatusUpdateUseCaseDefinition)

    single<ReceiverRelationFetchUseCase>(definition = ReceiverRelationFetchUseCaseDefinition)
    single<IsReceiverRelationEnabledUseCase>(definition = IsReceiverRelationEnabledUseCaseDefinition)

    single<ShowLoginHistoryNavUseCase>(definition = ShowLoginHistoryNavUseCaseDefinition)
    single<ShowWorkerCreditNavUseCase>(definition = ShowWorkerCreditNavUseCaseDefinition)

    /**
     * Playing and stopping the notification sound are singles. Every caller that injects
     * PlayNotificationSoundUseCase shares one object, and the same holds for
     * StopNotificationSoundUseCase.
     */
    single<PlayNotificationSoundUseCase>(definition = PlayNotificationSoundUseCaseDefinition)
    single<StopNotificationSoundUseCase>(definition = StopNotificationSoundUseCaseDefinition)

    single<GetAppUpdateUseCase>(definition = GetAppUpdateUseCaseDefinition)

    /**
     * Saving and fetching the ads id are separate singles.
     */
    single<SaveAdsIdUseCase>(definition = SaveAdsIdUseCaseDefinition)
    single<FetchSavedAdsIdUseCase>(definition = FetchSavedAdsIdUseCaseDefinition)

    single<GetCohortChangeMessageUseCase>(definition = GetCohortChangeMessageUseCaseDefinition)

    /**
     * RemoveOrderUseCase is a single and is kept for the life of the context.
     */
    single<RemoveOrderUseCase>(definition = RemoveOrderUseCaseDefinition)

    single<CheckForAppUpdateUseCase>(definition = CheckForAppUpdateUseCaseDefinition)
    single<CheckGeofenceForCallingUseCase>(definition = CheckGeofenceForCallingUseCaseDefinition)

    /**
     * The finance use cases come from the com.garlafen.finance packages, not from riderapp, yet
     * they are bound in this module. Resolving them requires useCaseModule to be loaded into the
     * same Koin context.
     */
    single<FetchFinanceScreenDataUseCase>(definition = FetchFinanceScreenDataUseCaseDefinition)
    single<FetchRiderPayoutUseCase>(definition = FetchRiderPayoutUseCaseDefinition)
    single<FinanceDisplayDataConfigUseCase>(definition = FinanceDisplayDataConfigUseCaseDefinition)
    single<ShowPerformanceScreenInFinanceUseCaseConfig>(definition = ShowPerformanceScreenInFinanceUseCaseConfigDefinition)
    single<ShowWorkerCreditsInFinanceConfigUseCase>(definition = ShowWorkerCreditsInFinanceConfigUseCaseDefinition)
    single<ShowRiderPayoutInFinanceConfigUseCase>(definition = ShowRiderPayoutInFinanceConfigUseCaseDefinition)

    single<FlushSdkRiderSavedPrefUseCase>(definition = FlushSdkRiderSavedPrefUseCaseDefinition)

    /**
     * These three types come from io.garlafen.locationmodule and are bound here as singles.
     * EnableLocationTrackingV2UseCase below comes from the riderapp appsettings package, even
     * though it sits with them.
     */
    single<UserDetailLocationUseCase>(definition = UserDetailLocationUseCaseDefinition)
    single<FetchBatteryBasedConfigUseCase>(definition = FetchBatteryBasedConfigUseCaseDefinition)
    single<IsLocationTrackingUseCase>(definition = IsLocationTrackingUseCaseDefinition)
    single<EnableLocationTrackingV2UseCase>(
        definition = EnableLocationTrackingV2UseCaseDefinition
    )
}

/**
 * Koin module holding the use-case bindings; its declaration body is
 * UseCaseModuleDeclaration.
 */
val useCaseModule = module(moduleDeclaration = UseCaseModuleDeclaration)
