/*
 * Declares an OutputUseCase contract yielding a plain Boolean, without a UseCaseResult wrapper.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.riderstate

import com.garlafen.ondemand.core.domain.OutputUseCase

interface IsRiderCheckedIn : OutputUseCase<Boolean>
