/*
 * Declares an OutputUseCase contract producing a Boolean, with implementations deciding its value.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings

import com.garlafen.ondemand.core.domain.OutputUseCase

interface CheckAllowOTPValidationUseCase : OutputUseCase<Boolean>
