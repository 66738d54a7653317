/*
 * Declares a SuspendingUseCase contract that takes a Long and yields a UseCaseResult wrapping a
 * List of EventCache entries.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.orderhistory

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.riderapp.shared.cache.EventCache

interface FetchOrderByDateUseCase : SuspendingUseCase<Long, UseCaseResult<List<EventCache>>>
