/*
 * Declares an OutputUseCase contract yielding a bare Boolean.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.sdk

import com.garlafen.ondemand.core.domain.OutputUseCase

interface FetchIsLocationTrackingActiveUseCase:OutputUseCase<Boolean>
