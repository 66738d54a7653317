/*
 * Koin definition that builds PickupTaskClickableChecker as the CheckOrderListItemIsClickable.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.IsPudoFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.CheckOrderListItemIsClickable
import ondemand.PickupTaskClickableChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckOrderListItemIsClickableDefinition : (Scope, ParametersHolder) -> CheckOrderListItemIsClickable {

    /**
     * The checkIsPickupFlow slot receives IsPudoFlowEnabledUseCase from the scope, and that is the
     * checker's only dependency.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckOrderListItemIsClickable =
        PickupTaskClickableChecker(
            checkIsPickupFlow = scope.get<IsPudoFlowEnabledUseCase>(),
        )
}
