/*
 * Defines a Koin module that builds one shared HttpClient from the base URL, header and
 * retry-endpoint bindings, then wraps it as the app's NetworkClient.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.framework.network.NetworkService.getClient
import com.garlafen.ondemand.core.interactor.BaseUrlUseCase
import com.garlafen.ondemand.core.interactor.HeaderProviderUseCase
import com.garlafen.ondemand.core.interactor.RetryEndPoints
import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import io.ktor.client.HttpClient
import ondemand.HttpNetworkClient
import ondemand.NoRetryEndPoints
import org.koin.dsl.module

val networkModule = module {
    single<RetryEndPoints> { NoRetryEndPoints() }
    // Singletons are created on first request, so BaseUrlUseCase and HeaderProviderUseCase must be
    // bound in a loaded module or resolution fails at runtime.
    single<HttpClient> {
        getClient(
            get<BaseUrlUseCase>(),
            get<HeaderProviderUseCase>(),
            get<RetryEndPoints>()
        )
    }
    single<NetworkClient> {
        HttpNetworkClient(
            get<HttpClient>()
        )
    }
}
