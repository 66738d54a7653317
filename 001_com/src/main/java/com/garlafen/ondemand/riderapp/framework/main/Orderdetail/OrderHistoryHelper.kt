/*
 * Holds two order-history use cases that are resolved through Koin instead of being passed in by
 * the caller.
 */
package com.garlafen.ondemand.riderapp.framework.main.Orderdetail

import com.garlafen.ondemand.riderapp.interactor.usecase.orderhistory.FetchDeliveryEventStatesUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderhistory.FetchOrderByDateUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OrderHistoryHelper : KoinComponent {
    /**
     * inject() is lazy, so the lookup runs on first read and Koin must already be started by then.
     */
    val fetchOrderByDateUseCase: FetchOrderByDateUseCase by inject()
    val fetchDeliveryEventStatesUseCase: FetchDeliveryEventStatesUseCase by inject()

}
