/*
 * Declares a BaseUseCase that takes an OrderData input and returns a Boolean.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.deliveryscan

import com.garlafen.ondemand.core.domain.BaseUseCase
import ondemand.OrderData

interface CheckShowDeliveryScan : BaseUseCase<OrderData, Boolean>
