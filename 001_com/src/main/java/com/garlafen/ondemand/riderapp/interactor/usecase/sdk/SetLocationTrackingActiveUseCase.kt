/*
 * Declares an InputUseCase contract that accepts a Boolean, the same type
 * FetchIsLocationTrackingActiveUseCase yields.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.sdk

import com.garlafen.ondemand.core.domain.InputUseCase

interface SetLocationTrackingActiveUseCase:InputUseCase<Boolean>
