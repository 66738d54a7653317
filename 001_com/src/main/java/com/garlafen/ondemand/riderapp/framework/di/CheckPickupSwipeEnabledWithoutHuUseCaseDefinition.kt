/*
 * Koin definition that builds PickupSwipeWithoutHuCheck as the
 * CheckPickupSwipeEnabledWithoutHuUseCase. It gathers five collaborators from the calling scope:
 * IsPickupWithoutOrderDetailsAllowedUseCase, the order list and order detail fetchers,
 * IsPudoFlowEnabledUseCase and IsPickingFlowEnabledUseCase.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.IsPudoFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPickingFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPickupWithoutOrderDetailsAllowedUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.CheckPickupSwipeEnabledWithoutHuUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.OrderDetailFetchUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.OrdersFetchUseCase

import ondemand.PickupSwipeWithoutHuCheck

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckPickupSwipeEnabledWithoutHuUseCaseDefinition : (Scope, ParametersHolder) -> CheckPickupSwipeEnabledWithoutHuUseCase {
    /**
     * Arguments are positional in the PickupSwipeWithoutHuCheck constructor order. Explicit type
     * arguments mean a swap between slots of different types fails to compile instead of resolving
     * the wrong binding.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CheckPickupSwipeEnabledWithoutHuUseCase {
        return PickupSwipeWithoutHuCheck(
            scope.get<IsPickupWithoutOrderDetailsAllowedUseCase>(),
            scope.get<OrdersFetchUseCase>(),
            scope.get<OrderDetailFetchUseCase>(),
            scope.get<IsPudoFlowEnabledUseCase>(),
            scope.get<IsPickingFlowEnabledUseCase>(),
        )
    }
}
