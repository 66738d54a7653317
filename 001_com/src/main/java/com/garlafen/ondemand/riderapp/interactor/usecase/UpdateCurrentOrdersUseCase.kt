/*
 * Suspending use case typed on a non-null List of CurrentOrder and a Boolean.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.riderapp.framework.network.model.login.CurrentOrder

interface UpdateCurrentOrdersUseCase : SuspendingUseCase<List<CurrentOrder>, Boolean>
