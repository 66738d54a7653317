/*
 * Declares a BaseUseCase mapping an HUDetail to a ScanReasonPopupState, whose nullable result lets
 * implementations report no state for that input.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan

import com.garlafen.ondemand.core.domain.BaseUseCase
import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail
import ondemand.ScanReasonPopupState

interface FetchDeliveryScanReasonDialogStateUseCase :
    BaseUseCase<HUDetail, ScanReasonPopupState?>
