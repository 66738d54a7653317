/*
 * Koin definition that builds the order-list click action, passing the scope's
 * IsPudoFlowEnabledUseCase into OrderListItemClickActionImpl.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.IsPudoFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.GetOrderListItemClickAction
import ondemand.OrderListItemClickActionImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetOrderListItemClickActionDefinition : (Scope, ParametersHolder) -> GetOrderListItemClickAction {
    /**
     * The resolved IsPudoFlowEnabledUseCase is passed under the constructor parameter named
     * checkIsPickupFlow.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetOrderListItemClickAction =
        OrderListItemClickActionImpl(
            checkIsPickupFlow = scope.get<IsPudoFlowEnabledUseCase>()
        )
}
