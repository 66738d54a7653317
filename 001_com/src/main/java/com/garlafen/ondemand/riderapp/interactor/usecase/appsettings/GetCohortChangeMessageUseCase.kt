/*
 * Declares an OutputUseCase contract yielding a String, typed as non-null for callers.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings

import com.garlafen.ondemand.core.domain.OutputUseCase

interface GetCohortChangeMessageUseCase : OutputUseCase<String>
