/*
 * Declares an OutputUseCase contract yielding a plain String, without a UseCaseResult wrapper.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.riderstate

import com.garlafen.ondemand.core.domain.OutputUseCase

interface FetchTripReferenceNumberUseCase : OutputUseCase<String>
