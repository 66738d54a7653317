/*
 * Declares an OutputUseCase whose output carries a user name, a password and a flag for logout
 * because of an unauthorised state.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.OutputUseCase

interface GetLoginScreenStateUseCase : OutputUseCase<GetLoginScreenStateUseCase.Output> {
	data class Output(
		val isLogoutBecauseUnauthorised: Boolean,
		val userName: String,
		val password: String
	)
}
