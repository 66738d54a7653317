/*
 * Koin definition that builds DeliveryScanVisibilityChecker as the CheckShowDeliveryScan.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.CheckIsDeliveryScanEnabled
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan.CheckShowDeliveryScan
import ondemand.DeliveryScanVisibilityChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckShowDeliveryScanDefinition : (Scope, ParametersHolder) -> CheckShowDeliveryScan {
    /**
     * The scope must also hold a CheckIsDeliveryScanEnabled binding;
     * CheckIsDeliveryScanEnabledDefinition supplies one built on LocalStore.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckShowDeliveryScan =
        DeliveryScanVisibilityChecker(
            checkIsDeliveryScanEnabled = scope.get<CheckIsDeliveryScanEnabled>()
        )
}
