/*
 * Declares an OutputUseCase contract whose result type is a non-null Boolean.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings

import com.garlafen.ondemand.core.domain.OutputUseCase

interface CheckUnDeliveredEnabledUseCase : OutputUseCase<Boolean>
