/*
 * Declares a contract extending InputUseCase with a String input; it adds no members.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.firebase

import com.garlafen.ondemand.core.domain.InputUseCase

interface UpdateFcmTokenUseCase: InputUseCase<String>
