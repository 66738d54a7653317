/*
 * Declares an OutputUseCase contract whose result is a single Boolean value.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings

import com.garlafen.ondemand.core.domain.OutputUseCase

interface ShouldShowReasonToCallPopupUseCase : OutputUseCase<Boolean>
