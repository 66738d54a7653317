/*
 * Declares an OutputUseCase whose output pairs a Firebase token with a flag for whether the user
 * is registered.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.OutputUseCase

interface FirebaseAuthenticationUseCase : OutputUseCase<FirebaseAuthenticationUseCase.Output> {
	data class Output(val firebaseToken: String, val isUserRegistered: Boolean)
}
