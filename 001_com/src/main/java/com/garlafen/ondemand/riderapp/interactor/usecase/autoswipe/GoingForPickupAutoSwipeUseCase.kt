/*
 * Declares a suspending use case that takes a list of CurrentOrder and returns a Boolean.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.autoswipe

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.riderapp.framework.network.model.login.CurrentOrder

interface GoingForPickupAutoSwipeUseCase :SuspendingUseCase<List<CurrentOrder>,Boolean>
