/*
 * Declares a use case that maps an HUDetail input to a ScanReasonPopupState, and the result may be
 * null, so callers must handle that case.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan

import com.garlafen.ondemand.core.domain.BaseUseCase
import com.garlafen.ondemand.riderapp.framework.network.model.login.HUDetail
import ondemand.ScanReasonPopupState

interface FetchPickupScanReasonDialogStateUseCase : BaseUseCase<HUDetail, ScanReasonPopupState?>
