/*
 * Declares a use-case type, via OutputUseCase, whose result is a Boolean flag.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings

import com.garlafen.ondemand.core.domain.OutputUseCase

interface CheckIfEnableCardPaymentUseCase : OutputUseCase<Boolean>
