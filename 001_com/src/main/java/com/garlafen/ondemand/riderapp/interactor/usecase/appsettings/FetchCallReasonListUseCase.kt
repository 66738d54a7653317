/*
 * Declares an OutputUseCase contract whose result is a List of String values.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings

import com.garlafen.ondemand.core.domain.OutputUseCase

interface FetchCallReasonListUseCase : OutputUseCase<List<String>>
