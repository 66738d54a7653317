/*
 * Binds UiRefreshNeeded to the RiderStateUpdateFlow in the scope, so a lookup of UiRefreshNeeded
 * gets the object that RiderStateUpdateFlow's definition provides instead of a separate one.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.helper.UiRefreshNeeded
import ondemand.RiderStateUpdateFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UiRefreshNeededDefinition : (Scope, ParametersHolder) -> UiRefreshNeeded {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UiRefreshNeeded =
        scope.get<RiderStateUpdateFlow>()
}
