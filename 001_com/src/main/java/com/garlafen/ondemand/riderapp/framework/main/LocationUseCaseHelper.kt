/*
 * Gives code outside Koin's constructor injection one object from which to reach location,
 * side-nav user detail, auto-swipe, SDK, notification and Mixpanel event use cases. Each property
 * is a lazy Koin delegate: the instance is fetched from the Koin container on first read and
 * reused afterwards. Constructing the helper therefore resolves nothing, and a missing definition
 * fails only when that property is first used.
 */
package com.garlafen.ondemand.riderapp.framework.main

import com.garlafen.ondemand.riderapp.interactor.usecase.MixpanelEventHandlerUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.SideNavUserDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.autoswipe.AutoSwipeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.location.FetchSavedLocation
import com.garlafen.ondemand.riderapp.interactor.usecase.location.SaveLocationUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.notification.GetNotificationDataUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkAppSettingsUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkHealthDataUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkOrgIdUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkWorkerDetailsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LocationUseCaseHelper: KoinComponent {
   val fetchSavedLocation: FetchSavedLocation by inject()
   val saveLocationUseCase: SaveLocationUseCase by inject()
    val sideNavUserDetailUseCase: SideNavUserDetailUseCase by inject()
    val autoSwipeUseCase: AutoSwipeUseCase by inject()
    /**
     * The property name drops the Sdk part of its type name, so callers find it as
     * fetchAppSettingsUseCase.
     */
    val fetchAppSettingsUseCase: FetchSdkAppSettingsUseCase by inject()
    /**
     * The three SDK fetchers below are independent properties, and the helper enforces no order
     * between them.
     */
    val fetchSdkOrgIdUseCase: FetchSdkOrgIdUseCase by inject()
    val fetchSdkWorkerDetailsUseCase: FetchSdkWorkerDetailsUseCase by inject()
    val fetchSdkHealthDataUseCase: FetchSdkHealthDataUseCase by inject()
    val getNotificationDataUseCase: GetNotificationDataUseCase by inject()
    val mixpanelEventHandlerUseCase: MixpanelEventHandlerUseCase by inject()
}
