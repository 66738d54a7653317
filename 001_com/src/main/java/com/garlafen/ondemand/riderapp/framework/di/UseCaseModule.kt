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

/**
 * Each binding hands Koin its definition object (UseCaseModuleUseCaseModuleClosure1xN) instead of
 * building the object here, so its own dependencies are resolved inside that definition. The type
 * argument is the lookup key: callers must ask for exactly that type, because a binding under an
 * interface does not also match its implementation or a supertype. The object is internal; Koin
 * receives it through useCaseModule in UseCaseModuleKt.kt.
 */
internal object UseCaseModuleUseCaseModuleClosure : (Module) -> Unit by fun Module.() {
    // A single runs its definition once, on first request, and then returns that cached object for
    // as long as the Koin context lives.
    single<HeaderProviderUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x1)

    // A factory runs its definition on every request, so each caller gets a newly built object.
    // The object is not cached.
    factory<SplashNavigationUserCase>(definition = UseCaseModuleUseCaseModuleClosure1x2)

    factory<OrganizationLoginUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x3)
    factory<FetchOrgDetailUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x4)

    factory<SdkLoginRiderUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x5)
    factory<LoginRiderUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x6)

    factory<SaveAppConfigUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x7)
    factory<SaveLoginDataUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x8)

    single<SideNavUserDetailUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x9)

    single<CheckInDetailUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x10)
    single<CheckInRiderUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x11)

    single<ShouldUpdateRiderStateUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x12)
    single<UpdateRiderStatusUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x13)
    single<PostRiderStateUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x14)

    single<UpdateRiderStateUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x15)
    single<UpdateCurrentOrdersUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x16)
    single<ShouldUpdateLocalOrderUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x17)

    single<ShouldFetchRiderStateUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x18)
    single<FetchRiderStateUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x19)
    single<RiderStateHandlerUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x20)

    single<OrderPriorityUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x21)

    single<FetchOrderDetailUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x22)

    single<OrderDetailScreenUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x23)
    single<OrderListUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x24)
    single<OrderToShowForDetailUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x25)
    single<FindOrderDetailUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x26)
    single<RiderCurrentStateUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x27)

    single<UndeliveredReasonsFetchUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x28)
    single<IsPudoFlowEnabledUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x29)
    single<OrderDetailFetchUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x30)
    single<MultiOrderDetailFetchUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x31)
    single<OrdersFetchUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x32)
    single<SaveLocationUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x33)
    single<FetchSavedLocation>(definition = UseCaseModuleUseCaseModuleClosure1x34)

    // The event use cases are factories and are built again on each injection. Moving one to single
    // would pin the first object built for the life of the context.
    factory<StartBikeEventUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x35)
    factory<ReachGateEventUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x36)

    factory<RejectOrderEventUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x37)
    factory<AcceptOrderEventUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x38)
    factory<GoingForPickupEventUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x39)
    factory<RTODeliveredEventUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x40)
    factory<PickupCompletedEventUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x41)
    factory<PickingProcessStartedEventUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x42)

    // Event sync, local event handling and the local rider-state read are singles, so every
    // consumer shares the object resolved on first request.
    single<EventSyncUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x43)
    single<LocalEventHandlingUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x44)
    single<FetchRiderStateFromLocal>(definition = UseCaseModuleUseCaseModuleClosure1x45)

    factory<DeliveredEventUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x46)
    factory<ReturnToStoreEventUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x47)
    factory<UnDeliveredEventUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x48)
    factory<SuspiciousCheckUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x49)
    factory<GetGeoConfigUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x50)
    factory<CalculateDistanceBetweenLocationUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x51)
    single<FetchHubDetailUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x52)
    single<SaveHubDetailUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x53)

    // Checkout, worker id, logout and FCM token bindings are factories. Each injection runs the
    // definition again, so a consumer created after logout does not receive an object cached before
    // it.
    factory<CheckoutUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x54)

    factory<FetchWorkerIdUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x55)

    single<FirebaseAuthenticationUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x56)
    single<UpdateFirebaseAuthenticationUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x57)

    factory<FetchUpcomingOrdersUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x58)

    factory<EligibleForLogoutUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x59)
    factory<LogoutUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x60)
    factory<ClearUserConfigUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x61)

    factory<UpdateFcmTokenUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x62)
    factory<SendFcmTokenToServerUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x63)

    single<SyncAppSettingUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x64)
    single<SaveBatteryBasedIntervalsUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x65)
    single<GetBatteryBasedIntervalObjectListUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x66)
    single<UpdateBatteryIntervalUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x67)
    single<ShouldFetchAppSettingsUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x68)

    // The flow is a single, so every collector receives the same object the first time it is
    // requested. A factory would let two consumers hold different objects, as the definition builds
    // a new one each time.
    single<RiderStateUpdateFlow>(definition = UseCaseModuleUseCaseModuleClosure1x69)
    single<RiderStateUpdatedUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x70)

    // Shared as a single for the same reason: every consumer must see one object.
    single<UiRefreshNeeded>(definition = UseCaseModuleUseCaseModuleClosure1x71)
    single<IsRiderCheckedIn>(definition = UseCaseModuleUseCaseModuleClosure1x72)

    single<UpdateSettingTimeUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x73)

    // Cache status and entries are factories, so each request builds a fresh object.
    factory<CacheStatusUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x74)
    factory<GetCacheEntriesUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x75)

    single<FetchPickupProcessScreenToShow>(definition = UseCaseModuleUseCaseModuleClosure1x76)
    single<FetchOrderByDateUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x77)
    single<FetchDeliveryEventStatesUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x78)
    single<CheckIsDeliveryScanEnabled>(definition = UseCaseModuleUseCaseModuleClosure1x79)
    single<CheckShowDeliveryScan>(definition = UseCaseModuleUseCaseModuleClosure1x80)
    single<FetchDeliveryScanTimerDuration>(definition = UseCaseModuleUseCaseModuleClosure1x81)
    single<FetchDeliveryScanReasonDialogStateUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x82)
    single<FetchPickupScanReasonDialogStateUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x83)

    // This type is written fully qualified because no import for it is given above. The key is
    // that full type, so it matches any request for UploadFileUseCase from that package.
    single<com.garlafen.ondemand.riderapp.interactor.usecase.file.UploadFileUseCase>(
        definition = UseCaseModuleUseCaseModuleClosure1x84
    )

    single<FetchOrderInstructionsUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x85)
    single<GetOrderListItemClickAction>(definition = UseCaseModuleUseCaseModuleClosure1x86)
    single<CheckOrderListItemIsClickable>(definition = UseCaseModuleUseCaseModuleClosure1x87)

    single<FetchReferenceNumbersByOrderNumberUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x88)
    single<IsPickingFlowEnabledUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x89)
    // The pickup and delivery OTP checks are bound separately, so asking for one type never
    // returns the other.
    single<CheckAllowOTPValidationUseCase>(
        definition = UseCaseModuleUseCaseModuleClosure1x90
    )
    single<CheckAllowDeliveryOTPValidationUseCase>(
        definition = UseCaseModuleUseCaseModuleClosure1x91
    )
    single<FetchLoginHistoryUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x92)

    single<FetchCodSettlementTasksUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x93)
    single<FetchHubsUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x94)
    single<FetchCODSettlementPaymentModes>(definition = UseCaseModuleUseCaseModuleClosure1x95)
    // Fully qualified and keyed by its codsettlement type. Callers must request that exact class.
    single<com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.CheckShowPayoutInCODUseCase>(
        definition = UseCaseModuleUseCaseModuleClosure1x96
    )
    single<RaiseCODSettlementRequestUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x97)
    single<CheckUseOrderLevelDetailsForSettlementUseCase>(
        definition = UseCaseModuleUseCaseModuleClosure1x98
    )
    single<CheckRestrictRaiseCodUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x99)
    single<CreateQRCodeUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x100)
    single<FetchApprovedRequestsUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x101)
    single<FetchRaisedRequestsUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x102)
    single<FetchRejectedRequestsUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x103)
    single<WithdrawRequestUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x104)

    single<GetSwipeTextOrderDetailUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x105)
    single<OrderListSwipeEventUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x106)

    single<FetchPickupScanTimerDurationUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x107)

    // Pickup failed is a single, while the other event use cases above are factories. Whoever
    // injects it first fixes the object that every later caller receives.
    single<PickupFailedEventUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x108)

    single<IsPartialOrderPickupAllowedUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x109)
    single<IsPickupFailedDisabledUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x110)
    single<IsManualPickupAllowedUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x111)
    single<IsScannerEnabledInPickupScanUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x112)
    single<IsManualEntryAllowedPickupScanUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x113)

    single<IsPickupWithoutOrderDetailsAllowedUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x114)
    single<CheckPickupSwipeEnabledWithoutHuUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x115)

    single<IsScannerEnabledInDeliveryScanUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x116)
    single<IsPartialOrderDeliveryAllowedUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x117)
    single<IsManualEntryAllowedDeliveryScanUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x118)
    single<IsManualDeliveryAllowedUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x119)

    single<MarkLogoutBecauseUnauthorisedUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x120)

    single<GetLoginScreenStateUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x121)
    single<SaveUserCredentialsUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x122)

    single<AutoSwipeUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x123)
    single<GoingForPickupAutoSwipeUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x124)
    single<CheckGoingForPickupAutoSwipe>(definition = UseCaseModuleUseCaseModuleClosure1x125)

    single<GetSwipeDisableTimeUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x126)

    single<RecordReachGateTimeUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x127)

    single<GetReachGateTimeUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x128)

    single<GetDeliveryTimeUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x129)

    single<GetDeliveryScreenDisableSlideDataUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x130)
    single<GetBackToStoreDisableTimerUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x131)

    single<RecordDeliveryTimeUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x132)
    single<ShowPickedUpInDeliveryInFlowUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x133)
    single<CheckUnDeliveredEnabledUseCase>(
        definition = UseCaseModuleUseCaseModuleClosure1x134
    )

    single<CheckIfEnableCardPaymentUseCase>(
        definition = UseCaseModuleUseCaseModuleClosure1x135
    )

    single<FetchTripReferenceNumberUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x136)
    single<FetchGpsSamplingIntervalUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x137)

    single<FetchMasterDataUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x138)
    single<FetchSdkFirebaseDataUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x139)
    // These SDK bindings are fully qualified with no matching imports. Each is keyed by its full
    // type in the sdk package.
    single<com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkWorkerDetailsUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x140)
    single<com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkOrgIdUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x141)
    single<com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkAppSettingsUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x142)
    single<com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkHealthDataUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x143)
    // Reading and setting the tracking-active flag are separate singles. They share state only
    // through the LocalStore both definitions resolve.
    single<com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchIsLocationTrackingActiveUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x144)
    single<com.garlafen.ondemand.riderapp.interactor.usecase.sdk.SetLocationTrackingActiveUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x145)

    single<SaveNotificationDataUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x146)
    single<GetNotificationDataUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x147)

    single<ShouldShowReasonToCallPopupUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x148)
    single<FetchCallReasonListUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x149)
    single<CallReasonStatusUpdateUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x150)

    single<ReceiverRelationFetchUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x151)
    single<IsReceiverRelationEnabledUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x152)

    single<ShowLoginHistoryNavUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x153)
    single<ShowWorkerCreditNavUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x154)

    single<PlayNotificationSoundUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x155)
    single<StopNotificationSoundUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x156)

    single<GetAppUpdateUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x157)

    single<SaveAdsIdUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x158)
    single<FetchSavedAdsIdUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x159)

    single<GetCohortChangeMessageUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x160)

    single<RemoveOrderUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x161)

    single<CheckForAppUpdateUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x162)
    single<CheckGeofenceForCallingUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x163)

    single<FetchFinanceScreenDataUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x164)
    single<FetchRiderPayoutUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x165)
    single<FinanceDisplayDataConfigUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x166)
    single<ShowPerformanceScreenInFinanceUseCaseConfig>(definition = UseCaseModuleUseCaseModuleClosure1x167)
    single<ShowWorkerCreditsInFinanceConfigUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x168)
    single<ShowRiderPayoutInFinanceConfigUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x169)

    single<FlushSdkRiderSavedPrefUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x170)

    // These three types come from the location module package. Binding them here means the
    // location module is resolved from this Koin context once this module is loaded.
    single<UserDetailLocationUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x171)
    single<FetchBatteryBasedConfigUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x172)
    single<IsLocationTrackingUseCase>(definition = UseCaseModuleUseCaseModuleClosure1x173)
    // Kept as a single like the other app-settings checks, so one object is served for the life of
    // the context.
    single<EnableLocationTrackingV2UseCase>(
        definition = UseCaseModuleUseCaseModuleClosure1x174
    )
}
