/*
 * Gathers a fixed set of use cases behind one Koin-backed holder, so callers read them as
 * properties instead of resolving each dependency themselves. Every property is resolved from the
 * Koin container only on its first read and then cached. A missing or broken definition therefore
 * fails at that first read, not when the helper is built. Koin must be started before any property
 * is accessed.
 */
package com.garlafen.ondemand.riderapp.framework.main

import com.garlafen.ondemand.riderapp.interactor.helper.UiRefreshNeeded
import com.garlafen.ondemand.riderapp.interactor.usecase.FetchSavedAdsIdUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.RiderStateUpdatedUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.SaveAdsIdUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.SideNavUserDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appupdate.CheckForAppUpdateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.logout.LogoutUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.notification.PlayNotificationSoundUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.notification.StopNotificationSoundUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.FetchTripReferenceNumberUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.IsRiderCheckedIn
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.RiderCurrentStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.RiderStateHandlerUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.mp.KoinPlatformTools

/**
 * Implementing KoinComponent gives the inject() delegates below access to the global Koin
 * instance.
 */
class MainHelper : KoinComponent {
    /**
     * Each inject() delegate resolves once and keeps the instance, so repeated reads return the
     * same object even for factory definitions.
     */
    val sideNavUserDetailUseCase: SideNavUserDetailUseCase by inject()
    val riderStateHandlerUseCase: RiderStateHandlerUseCase by inject()
    val uiRefreshNeeded: UiRefreshNeeded by inject()
    val riderStateUpdatedUseCase: RiderStateUpdatedUseCase by inject()
    val isRiderCheckedIn: IsRiderCheckedIn by inject()
    val riderCurrentStateUseCase: RiderCurrentStateUseCase by inject()
    val logoutUseCase: LogoutUseCase by inject()
    val fetchTripReferenceNumberUseCase: FetchTripReferenceNumberUseCase by inject()

    // Resolved lazily from the Koin scope, without qualifier or parameters
    val playNotificationSoundUseCase: PlayNotificationSoundUseCase by lazy(KoinPlatformTools.defaultLazyMode()) {
        // This block runs at most once under Koin's platform default lazy mode, matching how
        // inject() behaves.
        PlayNotificationSoundUseCaseLookup(this, null, null).invoke()
    }
    val stopNotificationSoundUseCase: StopNotificationSoundUseCase by inject()
    val saveAdsIdUseCase: SaveAdsIdUseCase by inject()
    val fetchSavedAdsIdUseCase: FetchSavedAdsIdUseCase by inject()
    /**
     * Reading any property before Koin starts throws rather than returning null.
     */
    val checkForAppUpdateUseCase: CheckForAppUpdateUseCase by inject()
}
