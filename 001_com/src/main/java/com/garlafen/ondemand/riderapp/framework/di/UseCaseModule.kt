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

import org.koin.dsl.module

/**
 * Each binding hands out an existing property instead of building the object here, so its own
 * dependencies are resolved wherever that property is defined, not through this module. The type
 * argument is the lookup key: callers must ask for exactly that type, because a binding under an
 * interface does not also match its implementation or a supertype. The module is internal, so only
 * code in the same Kotlin module can load it.
 */
internal val useCaseModule = module {
    // A single runs its lambda once, on first request, and then returns that cached object for as
    // long as the Koin context lives. Later changes to the property are not seen.
    single<HeaderProviderUseCase> { headerProviderUseCase }

    // A factory runs its lambda on every request, so each caller gets whatever the property
    // returns at that moment. The object is not cached.
    factory<SplashNavigationUserCase> { splashNavigationUserCase }

    factory<OrganizationLoginUseCase> { organizationLoginUseCase }
    factory<FetchOrgDetailUseCase> { fetchOrgDetailUseCase }

    factory<SdkLoginRiderUseCase> { sdkLoginRiderUseCase }
    factory<LoginRiderUseCase> { loginRiderUseCase }

    factory<SaveAppConfigUseCase> { saveAppConfigUseCase }
    factory<SaveLoginDataUseCase> { saveLoginDataUseCase }

    single<SideNavUserDetailUseCase> { sideNavUserDetailUseCase }

    single<CheckInDetailUseCase> { checkInDetailUseCase }
    single<CheckInRiderUseCase> { checkInRiderUseCase }

    single<ShouldUpdateRiderStateUseCase> { shouldUpdateRiderStateUseCase }
    single<UpdateRiderStatusUseCase> { updateRiderStatusUseCase }
    single<PostRiderStateUseCase> { postRiderStateUseCase }

    single<UpdateRiderStateUseCase> { updateRiderStateUseCase }
    single<UpdateCurrentOrdersUseCase> { updateCurrentOrdersUseCase }
    single<ShouldUpdateLocalOrderUseCase> { shouldUpdateLocalOrderUseCase }

    single<ShouldFetchRiderStateUseCase> { shouldFetchRiderStateUseCase }
    single<FetchRiderStateUseCase> { fetchRiderStateUseCase }
    single<RiderStateHandlerUseCase> { riderStateHandlerUseCase }

    single<OrderPriorityUseCase> { orderPriorityUseCase }

    single<FetchOrderDetailUseCase> { fetchOrderDetailUseCase }

    single<OrderDetailScreenUseCase> { orderDetailScreenUseCase }
    single<OrderListUseCase> { orderListUseCase }
    single<OrderToShowForDetailUseCase> { orderToShowForDetailUseCase }
    single<FindOrderDetailUseCase> { findOrderDetailUseCase }
    single<RiderCurrentStateUseCase> { riderCurrentStateUseCase }

    single<UndeliveredReasonsFetchUseCase> { undeliveredReasonsFetchUseCase }
    single<IsPudoFlowEnabledUseCase> { isPudoFlowEnabledUseCase }
    single<OrderDetailFetchUseCase> { orderDetailFetchUseCase }
    single<MultiOrderDetailFetchUseCase> { multiOrderDetailFetchUseCase }
    single<OrdersFetchUseCase> { ordersFetchUseCase }
    single<SaveLocationUseCase> { saveLocationUseCase }
    single<FetchSavedLocation> { fetchSavedLocation }

    // The event use cases are factories and are read again on each injection. Moving one to single
    // would pin the first value read for the life of the context.
    factory<StartBikeEventUseCase> { startBikeEventUseCase }
    factory<ReachGateEventUseCase> { reachGateEventUseCase }

    factory<RejectOrderEventUseCase> { rejectOrderEventUseCase }
    factory<AcceptOrderEventUseCase> { acceptOrderEventUseCase }
    factory<GoingForPickupEventUseCase> { goingForPickupEventUseCase }
    factory<RTODeliveredEventUseCase> { rTODeliveredEventUseCase }
    factory<PickupCompletedEventUseCase> { pickupCompletedEventUseCase }
    factory<PickingProcessStartedEventUseCase> { pickingProcessStartedEventUseCase }

    // Event sync, local event handling and the local rider-state read are singles, so every
    // consumer shares the object resolved on first request.
    single<EventSyncUseCase> { eventSyncUseCase }
    single<LocalEventHandlingUseCase> { localEventHandlingUseCase }
    single<FetchRiderStateFromLocal> { fetchRiderStateFromLocal }

    factory<DeliveredEventUseCase> { deliveredEventUseCase }
    factory<ReturnToStoreEventUseCase> { returnToStoreEventUseCase }
    factory<UnDeliveredEventUseCase> { unDeliveredEventUseCase }
    factory<SuspiciousCheckUseCase> { suspiciousCheckUseCase }
    factory<GetGeoConfigUseCase> { getGeoConfigUseCase }
    factory<CalculateDistanceBetweenLocationUseCase> { calculateDistanceBetweenLocationUseCase }
    single<FetchHubDetailUseCase> { fetchHubDetailUseCase }
    single<SaveHubDetailUseCase> { saveHubDetailUseCase }

    // Checkout, worker id, logout and FCM token bindings are factories. Each injection reads the
    // property again, so a consumer created after logout does not receive an object cached before
    // it.
    factory<CheckoutUseCase> { checkoutUseCase }

    factory<FetchWorkerIdUseCase> { fetchWorkerIdUseCase }

    single<FirebaseAuthenticationUseCase> { firebaseAuthenticationUseCase }
    single<UpdateFirebaseAuthenticationUseCase> { updateFirebaseAuthenticationUseCase }

    factory<FetchUpcomingOrdersUseCase> { fetchUpcomingOrdersUseCase }

    factory<EligibleForLogoutUseCase> { eligibleForLogoutUseCase }
    factory<LogoutUseCase> { logoutUseCase }
    factory<ClearUserConfigUseCase> { clearUserConfigUseCase }

    factory<UpdateFcmTokenUseCase> { updateFcmTokenUseCase }
    factory<SendFcmTokenToServerUseCase> { sendFcmTokenToServerUseCase }

    single<SyncAppSettingUseCase> { syncAppSettingUseCase }
    single<SaveBatteryBasedIntervalsUseCase> { saveBatteryBasedIntervalsUseCase }
    single<GetBatteryBasedIntervalObjectListUseCase> { getBatteryBasedIntervalObjectListUseCase }
    single<UpdateBatteryIntervalUseCase> { updateBatteryIntervalUseCase }
    single<ShouldFetchAppSettingsUseCase> { shouldFetchAppSettingsUseCase }

    // The flow is a single, so every collector receives the same object the first time it is
    // requested. A factory would let two consumers hold different objects if the property returned
    // a new one each time.
    single<RiderStateUpdateFlow> { riderStateUpdateFlow }
    single<RiderStateUpdatedUseCase> { riderStateUpdatedUseCase }

    // Shared as a single for the same reason: every consumer must see one object.
    single<UiRefreshNeeded> { uiRefreshNeeded }
    single<IsRiderCheckedIn> { isRiderCheckedIn }

    single<UpdateSettingTimeUseCase> { updateSettingTimeUseCase }

    // Cache status and entries are factories, so each request takes a fresh read of the property.
    factory<CacheStatusUseCase> { cacheStatusUseCase }
    factory<GetCacheEntriesUseCase> { getCacheEntriesUseCase }

    single<FetchPickupProcessScreenToShow> { fetchPickupProcessScreenToShow }
    single<FetchOrderByDateUseCase> { fetchOrderByDateUseCase }
    single<FetchDeliveryEventStatesUseCase> { fetchDeliveryEventStatesUseCase }
    single<CheckIsDeliveryScanEnabled> { checkIsDeliveryScanEnabledUseCase }
    single<CheckShowDeliveryScan> { checkShowDeliveryScanUseCase }
    single<FetchDeliveryScanTimerDuration> { fetchDeliveryScanTimerDurationUseCase }
    single<FetchDeliveryScanReasonDialogStateUseCase> { fetchDeliveryScanReasonDialogStateUseCase }
    single<FetchPickupScanReasonDialogStateUseCase> { fetchPickupScanReasonDialogStateUseCase }

    // This type is written fully qualified because no import for it is given above. The key is
    // that full type, so it matches any request for UploadFileUseCase from that package.
    single<com.garlafen.ondemand.riderapp.interactor.usecase.file.UploadFileUseCase> {
        uploadFileUseCase
    }

    single<FetchOrderInstructionsUseCase> { fetchOrderInstructionsUseCase }
    single<GetOrderListItemClickAction> { getOrderListItemClickAction }
    single<CheckOrderListItemIsClickable> { checkOrderListItemIsClickable }

    single<FetchReferenceNumbersByOrderNumberUseCase> { fetchReferenceNumbersByOrderNumberUseCase }
    single<IsPickingFlowEnabledUseCase> { isPickingFlowEnabledUseCase }
    // The pickup and delivery OTP checks are bound separately, so asking for one type never
    // returns the other.
    single<CheckAllowOTPValidationUseCase> {
        checkAllowOTPValidationUseCase
    }
    single<CheckAllowDeliveryOTPValidationUseCase> {
        checkAllowDeliveryOTPValidationUseCase
    }
    single<FetchLoginHistoryUseCase> { fetchLoginHistoryUseCase }

    single<FetchCodSettlementTasksUseCase> { fetchCodSettlementTasksUseCase }
    single<FetchHubsUseCase> { fetchHubsUseCase }
    single<FetchCODSettlementPaymentModes> { fetchCODSettlementPaymentModes }
    // Fully qualified and keyed by its codsettlement type. Callers must request that exact class.
    single<com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.CheckShowPayoutInCODUseCase> {
        checkShowPayoutInCODUseCase
    }
    single<RaiseCODSettlementRequestUseCase> { raiseCODSettlementRequestUseCase }
    single<CheckUseOrderLevelDetailsForSettlementUseCase> {
        checkUseOrderLevelDetailsForSettlementUseCase
    }
    single<CheckRestrictRaiseCodUseCase> { checkRestrictRaiseCodUseCase }
    single<CreateQRCodeUseCase> { createQRCodeUseCase }
    single<FetchApprovedRequestsUseCase> { fetchApprovedRequestsUseCase }
    single<FetchRaisedRequestsUseCase> { fetchRaisedRequestsUseCase }
    single<FetchRejectedRequestsUseCase> { fetchRejectedRequestsUseCase }
    single<WithdrawRequestUseCase> { withdrawRequestUseCase }

    single<GetSwipeTextOrderDetailUseCase> { getSwipeTextOrderDetailUseCase }
    single<OrderListSwipeEventUseCase> { orderListSwipeEventUseCase }

    single<FetchPickupScanTimerDurationUseCase> { fetchPickupScanTimerDurationUseCase }

    // Pickup failed is a single, while the other event use cases above are factories. Whoever
    // injects it first fixes the object that every later caller receives.
    single<PickupFailedEventUseCase> { pickupFailedEventUseCase }

    single<IsPartialOrderPickupAllowedUseCase> { isPartialOrderPickupAllowedUseCase }
    single<IsPickupFailedDisabledUseCase> { isPickupFailedDisabledUseCase }
    single<IsManualPickupAllowedUseCase> { isManualPickupAllowedUseCase }
    single<IsScannerEnabledInPickupScanUseCase> { isScannerEnabledInPickupScanUseCase }
    single<IsManualEntryAllowedPickupScanUseCase> { isManualEntryAllowedPickupScanUseCase }

    single<IsPickupWithoutOrderDetailsAllowedUseCase> { isPickupWithoutOrderDetailsAllowedUseCase }
    single<CheckPickupSwipeEnabledWithoutHuUseCase> { checkPickupSwipeEnabledWithoutHuUseCase }

    single<IsScannerEnabledInDeliveryScanUseCase> { isScannerEnabledInDeliveryScanUseCase }
    single<IsPartialOrderDeliveryAllowedUseCase> { isPartialOrderDeliveryAllowedUseCase }
    single<IsManualEntryAllowedDeliveryScanUseCase> { isManualEntryAllowedDeliveryScanUseCase }
    single<IsManualDeliveryAllowedUseCase> { isManualDeliveryAllowedUseCase }

    single<MarkLogoutBecauseUnauthorisedUseCase> { markLogoutBecauseUnauthorisedUseCase }

    single<GetLoginScreenStateUseCase> { getLoginScreenStateUseCase }
    single<SaveUserCredentialsUseCase> { saveUserCredentialsUseCase }

    single<AutoSwipeUseCase> { autoSwipeUseCase }
    single<GoingForPickupAutoSwipeUseCase> { goingForPickupAutoSwipeUseCase }
    single<CheckGoingForPickupAutoSwipe> { checkGoingForPickupAutoSwipe }

    single<GetSwipeDisableTimeUseCase> { getSwipeDisableTimeUseCase }

    single<RecordReachGateTimeUseCase> { recordReachGateTimeUseCase }

    single<GetReachGateTimeUseCase> { getReachGateTimeUseCase }

    single<GetDeliveryTimeUseCase> { getDeliveryTimeUseCase }

    single<GetDeliveryScreenDisableSlideDataUseCase> { getDeliveryScreenDisableSlideDataUseCase }
    single<GetBackToStoreDisableTimerUseCase> { getBackToStoreDisableTimerUseCase }

    single<RecordDeliveryTimeUseCase> { recordDeliveryTimeUseCase }
    single<ShowPickedUpInDeliveryInFlowUseCase> { showPickedUpInDeliveryInFlowUseCase }
    single<CheckUnDeliveredEnabledUseCase> {
        checkUnDeliveredEnabledUseCase
    }

    single<CheckIfEnableCardPaymentUseCase> {
        checkIfEnableCardPaymentUseCase
    }

    single<FetchTripReferenceNumberUseCase> { fetchTripReferenceNumberUseCase }
    single<FetchGpsSamplingIntervalUseCase> { fetchGpsSamplingIntervalUseCase }

    single<FetchMasterDataUseCase> { fetchMasterDataUseCase }
    single<FetchSdkFirebaseDataUseCase> { fetchSdkFirebaseDataUseCase }
    // These SDK bindings are fully qualified with no matching imports. Each is keyed by its full
    // type in the sdk package.
    single<com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkWorkerDetailsUseCase> { fetchSdkWorkerDetailsUseCase }
    single<com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkOrgIdUseCase> { fetchSdkOrgIdUseCase }
    single<com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkAppSettingsUseCase> { fetchSdkAppSettingsUseCase }
    single<com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkHealthDataUseCase> { fetchSdkHealthDataUseCase }
    // Reading and setting the tracking-active flag are separate singles. They share state only if
    // the two properties share it.
    single<com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchIsLocationTrackingActiveUseCase> { fetchIsLocationTrackingActiveUseCase }
    single<com.garlafen.ondemand.riderapp.interactor.usecase.sdk.SetLocationTrackingActiveUseCase> { setLocationTrackingActiveUseCase }

    single<SaveNotificationDataUseCase> { saveNotificationDataUseCase }
    single<GetNotificationDataUseCase> { getNotificationDataUseCase }

    single<ShouldShowReasonToCallPopupUseCase> { shouldShowReasonToCallPopupUseCase }
    single<FetchCallReasonListUseCase> { fetchCallReasonListUseCase }
    single<CallReasonStatusUpdateUseCase> { callReasonStatusUpdateUseCase }

    single<ReceiverRelationFetchUseCase> { receiverRelationFetchUseCase }
    single<IsReceiverRelationEnabledUseCase> { isReceiverRelationEnabledUseCase }

    single<ShowLoginHistoryNavUseCase> { showLoginHistoryNavUseCase }
    single<ShowWorkerCreditNavUseCase> { showWorkerCreditNavUseCase }

    single<PlayNotificationSoundUseCase> { playNotificationSoundUseCase }
    single<StopNotificationSoundUseCase> { stopNotificationSoundUseCase }

    single<GetAppUpdateUseCase> { getAppUpdateUseCase }

    single<SaveAdsIdUseCase> { saveAdsIdUseCase }
    single<FetchSavedAdsIdUseCase> { fetchSavedAdsIdUseCase }

    single<GetCohortChangeMessageUseCase> { getCohortChangeMessageUseCase }

    single<RemoveOrderUseCase> { removeOrderUseCase }

    single<CheckForAppUpdateUseCase> { checkForAppUpdateUseCase }
    single<CheckGeofenceForCallingUseCase> { checkGeofenceForCallingUseCase }

    single<FetchFinanceScreenDataUseCase> { fetchFinanceScreenDataUseCase }
    single<FetchRiderPayoutUseCase> { fetchRiderPayoutUseCase }
    single<FinanceDisplayDataConfigUseCase> { financeDisplayDataConfigUseCase }
    single<ShowPerformanceScreenInFinanceUseCaseConfig> { showPerformanceScreenInFinanceUseCaseConfig }
    single<ShowWorkerCreditsInFinanceConfigUseCase> { showWorkerCreditsInFinanceConfigUseCase }
    single<ShowRiderPayoutInFinanceConfigUseCase> { showRiderPayoutInFinanceConfigUseCase }

    single<FlushSdkRiderSavedPrefUseCase> { flushSdkRiderSavedPrefUseCase }

    // These three types come from the location module package. Binding them here means the
    // location module is resolved from this Koin context once this module is loaded.
    single<UserDetailLocationUseCase> { userDetailLocationUseCase }
    single<FetchBatteryBasedConfigUseCase> { fetchBatteryBasedConfigUseCase }
    single<IsLocationTrackingUseCase> { isLocationTrackingUseCase }
    // Kept as a single like the other app-settings checks, so one object is served for the life of
    // the context.
    single<EnableLocationTrackingV2UseCase> {
        enableLocationTrackingV2UseCase
    }
}
