/*
 * Gathers the rider app's settings use cases, plus two order-detail ones, behind a single object
 * that hands each one out on request. Every property is a Koin lazy delegate, so no use case is
 * resolved when the helper is built; each is looked up in the global Koin container the first time
 * its property is read, and that same reference is reused afterwards. The class has no methods and
 * no state of its own. Callers read a property and call the use case directly. Koin must be
 * started, with a definition for each type read, before any property is touched.
 */
package com.garlafen.ondemand.riderapp.framework.main.settings

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.CheckAllowOTPValidationUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.CheckIfEnableCardPaymentUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.CheckUnDeliveredEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.FetchCallReasonListUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.GetAppUpdateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.GetCohortChangeMessageUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.GetSwipeDisableTimeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.IsPudoFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.ReceiverRelationFetchUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.ShouldFetchAppSettingsUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.ShouldShowReasonToCallPopupUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.SyncAppSettingUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.UndeliveredReasonsFetchUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.UpdateSettingTimeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.IsManualDeliveryAllowedUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.IsManualEntryAllowedDeliveryScanUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.IsPartialOrderDeliveryAllowedUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.IsScannerEnabledInDeliveryScanUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.navigationdrawer.ShowLoginHistoryNavUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.navigationdrawer.ShowWorkerCreditNavUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsManualEntryAllowedPickupScanUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsManualPickupAllowedUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPartialOrderPickupAllowedUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPickingFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPickupFailedDisabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPickupWithoutOrderDetailsAllowedUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsScannerEnabledInPickupScanUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetDeliveryScreenDisableSlideDataUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetSwipeTextOrderDetailUseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Implementing KoinComponent is what lets the bare inject() calls below reach the global Koin
 * container without a container being passed in. Creating a SettingsHelper is therefore cheap and
 * cannot fail. Any lookup error shows up later, at the first read of the property whose type has
 * no definition.
 */
class SettingsHelper : KoinComponent {
    /**
     * The delegate resolves ShouldFetchAppSettingsUseCase on the first read and caches it for this
     * helper instance. Two helper instances each do their own lookup. Whether they receive the
     * same object depends on how the type is registered in Koin, not on this class.
     */
    val shouldFetchAppSettingsUseCase: ShouldFetchAppSettingsUseCase by inject()
    val syncAppSettingUseCase: SyncAppSettingUseCase by inject()
    val updateSettingTimeUseCase: UpdateSettingTimeUseCase by inject()
    val undeliveredReasonsFetchUseCase: UndeliveredReasonsFetchUseCase by inject()
    val isPudoFlowEnabledUseCase: IsPudoFlowEnabledUseCase by inject()
    val isPickingFlowEnabledUseCase: IsPickingFlowEnabledUseCase by inject()
    val checkAllowOTPValidationUseCase: CheckAllowOTPValidationUseCase by inject()
    /**
     * This order-detail use case is resolved in the same lazy, per-instance way as the settings
     * use cases around it. Only its package differs.
     */
    val getSwipeTextOrderDetailUseCase: GetSwipeTextOrderDetailUseCase by inject()
    val isPartialOrderPickupAllowedUseCase: IsPartialOrderPickupAllowedUseCase by inject()
    val isPickupFailedDisabledUseCase: IsPickupFailedDisabledUseCase by inject()
    val isManualPickupAllowedUseCase: IsManualPickupAllowedUseCase by inject()
    val isScannerEnabledInPickupScanUseCase: IsScannerEnabledInPickupScanUseCase by inject()
    val isManualEntryAllowedPickupScanUseCase: IsManualEntryAllowedPickupScanUseCase by inject()
    val isPickupWithoutOrderDetailsAllowedUseCase: IsPickupWithoutOrderDetailsAllowedUseCase by inject()
    val isScannerEnabledInDeliveryScanUseCase: IsScannerEnabledInDeliveryScanUseCase by inject()
    val isManualEntryAllowedDeliveryScanUseCase: IsManualEntryAllowedDeliveryScanUseCase by inject()
    val isPartialOrderDeliveryAllowedUseCase: IsPartialOrderDeliveryAllowedUseCase by inject()
    val isManualDeliveryAllowedUseCase: IsManualDeliveryAllowedUseCase by inject()
    val getSwipeDisableTimeUseCase: GetSwipeDisableTimeUseCase by inject()
    /**
     * Reading this property, like any other here, triggers the Koin lookup only for
     * GetDeliveryScreenDisableSlideDataUseCase. The other properties are left unresolved.
     */
    val getDeliveryScreenDisableSlideDataUseCase: GetDeliveryScreenDisableSlideDataUseCase by inject()
    val checkUnDeliveredEnabledUseCase: CheckUnDeliveredEnabledUseCase by inject()
    val checkIfEnableCardPaymentUseCase: CheckIfEnableCardPaymentUseCase by inject()
    val shouldShowReasonToCallPopupUseCase: ShouldShowReasonToCallPopupUseCase by inject()
    val fetchCallReasonListUseCase: FetchCallReasonListUseCase by inject()
    val receiverRelationFetchUseCase: ReceiverRelationFetchUseCase by inject()
    val showLoginHistoryNavUseCase: ShowLoginHistoryNavUseCase by inject()
    val showWorkerCreditNavUseCase: ShowWorkerCreditNavUseCase by inject()
    /**
     * A new use case added here needs a matching Koin definition. Without one, the first read of
     * its property throws at the call site, even though the helper itself constructs without
     * error.
     */
    val getAppUpdateUseCase : GetAppUpdateUseCase by inject()
    val getCohortChangeMessageUseCase : GetCohortChangeMessageUseCase by inject()
}
