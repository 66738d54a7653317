/*
 * Starts the Koin container and fills it with four modules. An inline module turns the host's
 * arguments into singletons and adds a local store, a cache and an event handler, followed by
 * networkModule, repoModule and useCaseModule. Nothing can be resolved before this runs. Because
 * startKoin sets a global context, a second call throws.
 */
package com.garlafen.ondemand.riderapp.framework.di

import android.content.Context
import com.garlafen.ondemand.core.framework.localstorage.LocalStoreImpl
import com.garlafen.ondemand.core.interactor.BaseUrlUseCase
import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.mixpanel.MixpanelEventHandlerImpl
import com.garlafen.ondemand.riderapp.interactor.usecase.HeaderNativeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.MixpanelEventHandlerUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.SetFirebaseEventsUserProperties
import com.garlafen.ondemand.riderapp.interactor.usecase.nativeAnalytics.AnalyticsNativeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.nativeusecase.FirebaseCrashlyticsUseCase
import ondemand.AndroidDatabaseProvider
import ondemand.CacheManager
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The host app calls this once, from its Application: it starts Koin with all of the project's
 * modules and the project's own platform classes, and binds what only the host has.
 */
fun startRiderApp(
    context: Context,
    baseUrl: BaseUrlUseCase,
    headerNativeUseCase: HeaderNativeUseCase,
    analyticsNativeUseCase: AnalyticsNativeUseCase,
    setFirebaseEventsUserProperties: SetFirebaseEventsUserProperties,
    firebaseCrashlyticsUseCase: FirebaseCrashlyticsUseCase,
): KoinApplication = startKoin {
    // All four modules load into one root scope, so a definition in one module can resolve a type
    // that another module binds.
    modules(
        module {
            // Each single runs its lambda on first request and then reuses that instance; these
            // six only hand back the objects the host passed in.
            single { context }
            single { baseUrl }
            single { headerNativeUseCase }
            single { analyticsNativeUseCase }
            single { setFirebaseEventsUserProperties }
            single { firebaseCrashlyticsUseCase }
            // The type argument binds this under the LocalStore interface; written as single {
            // LocalStoreImpl() }, it would be found only as LocalStoreImpl.
            single<LocalStore> { LocalStoreImpl() }
            // One CacheManager, with its database provider, is created on first request and is
            // then shared by every definition that asks for CacheManager.
            single { CacheManager(AndroidDatabaseProvider()) }
            single<MixpanelEventHandlerUseCase> { MixpanelEventHandlerImpl() }
        },
        networkModule,
        repoModule,
        useCaseModule,
    )
}
