/*
 * Assembles the rider current-state use case from the local store and six order and settings use
 * cases, all resolved from the Koin scope on each invocation. Every get names its type explicitly,
 * so this list must match the constructor's positional parameter order. If any of the seven types
 * lacks a binding in the same container, construction throws.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.IsPudoFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan.IsPickingFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.FindOrderDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.OrdersFetchUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.RiderCurrentStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.statemanagement.OrderListUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.statemanagement.OrderToShowForDetailUseCase

import ondemand.RiderCurrentStateUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RiderCurrentStateUseCaseDefinition : (Scope, ParametersHolder) -> RiderCurrentStateUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): RiderCurrentStateUseCase {
        // Whether each request gets a new instance or a shared one depends on how this definition
        // is registered, not on this factory.
        return RiderCurrentStateUseCaseImpl(
            scope.get<LocalStore>(),
            scope.get<OrderListUseCase>(),
            scope.get<OrderToShowForDetailUseCase>(),
            scope.get<FindOrderDetailUseCase>(),
            scope.get<IsPudoFlowEnabledUseCase>(),
            scope.get<IsPickingFlowEnabledUseCase>(),
            scope.get<OrdersFetchUseCase>()
        )
    }
}
