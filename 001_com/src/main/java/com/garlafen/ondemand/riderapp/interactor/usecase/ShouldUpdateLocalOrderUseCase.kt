/*
 * Suspending use case over a nullable CurrentOrder list, so null is a valid input; typed to
 * Boolean.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.riderapp.framework.network.model.login.CurrentOrder

interface ShouldUpdateLocalOrderUseCase : SuspendingUseCase<List<CurrentOrder>?, Boolean>
