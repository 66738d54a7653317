/*
 * Declares an OutputUseCase that produces a nullable String, so callers must handle null.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.OutputUseCase

interface FetchSavedAdsIdUseCase : OutputUseCase<String?>
