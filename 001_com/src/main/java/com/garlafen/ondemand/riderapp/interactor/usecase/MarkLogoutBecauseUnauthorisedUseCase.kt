/*
 * Use case with Boolean for both type parameters of BaseUseCase.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.BaseUseCase

interface MarkLogoutBecauseUnauthorisedUseCase: BaseUseCase<Boolean, Boolean>
