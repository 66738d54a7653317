/*
 * Declares a use case interface that yields a Boolean result.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement

import com.garlafen.ondemand.core.domain.OutputUseCase

interface CheckRestrictRaiseCodUseCase : OutputUseCase<Boolean>
