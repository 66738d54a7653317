/*
 * Koin definition that assembles FindOrderDetailUseCaseImpl from two other use cases, one that
 * fetches order detail and one for the order-detail screen, both resolved from the calling scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.FindOrderDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.statemanagement.FetchOrderDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.statemanagement.OrderDetailScreenUseCase

import ondemand.FindOrderDetailUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FindOrderDetailUseCaseDefinition : (Scope, ParametersHolder) -> FindOrderDetailUseCase {
    /**
     * Both dependencies must be registered in the scope when this runs, or Koin's get throws.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): FindOrderDetailUseCase {
        // The arguments go in positionally, fetch use case first and screen use case second,
        // matching the constructor's order.
        return FindOrderDetailUseCaseImpl(
            scope.get<FetchOrderDetailUseCase>(),
            scope.get<OrderDetailScreenUseCase>()
        )
    }
}
