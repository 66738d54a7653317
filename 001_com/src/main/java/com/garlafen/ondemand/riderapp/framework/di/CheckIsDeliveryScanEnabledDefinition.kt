/*
 * Koin definition that builds DeliveryScanEnabledCheck as the CheckIsDeliveryScanEnabled.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.CheckIsDeliveryScanEnabled
import ondemand.DeliveryScanEnabledCheck
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckIsDeliveryScanEnabledDefinition : (Scope, ParametersHolder) -> CheckIsDeliveryScanEnabled {
    /**
     * localStore is resolved from the scope, with its type inferred from the constructor
     * parameter.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckIsDeliveryScanEnabled =
        DeliveryScanEnabledCheck(
            localStore = scope.get()
        )
}
