/*
 * Koin definition that builds DeliveryScanTimerDurationImpl for FetchDeliveryScanTimerDuration
 * from the scope's LocalStore.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.FetchDeliveryScanTimerDuration
import ondemand.DeliveryScanTimerDurationImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchDeliveryScanTimerDurationDefinition : (Scope, ParametersHolder) -> FetchDeliveryScanTimerDuration {
    /**
     * A fresh implementation is constructed on each invocation; the shared LocalStore instance it
     * gets depends on how LocalStore itself is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchDeliveryScanTimerDuration =
        DeliveryScanTimerDurationImpl(
            localStore = scope.get<LocalStore>()
        )
}
