/*
 * BaseUseCase with Boolean for both type parameters, adding no members.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.BaseUseCase

interface UpdateFirebaseAuthenticationUseCase : BaseUseCase<Boolean, Boolean>
