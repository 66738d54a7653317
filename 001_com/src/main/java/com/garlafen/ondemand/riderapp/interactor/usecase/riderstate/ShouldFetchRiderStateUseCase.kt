/*
 * Declares a SuspendingOutputUseCase contract yielding a bare Boolean.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.riderstate

import com.garlafen.ondemand.core.domain.SuspendingOutputUseCase

interface ShouldFetchRiderStateUseCase:SuspendingOutputUseCase<Boolean>
