/*
 * Declares an OutputUseCase contract whose single result is a Boolean value.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings

import com.garlafen.ondemand.core.domain.OutputUseCase

interface CheckAllowDeliveryOTPValidationUseCase : OutputUseCase<Boolean>
