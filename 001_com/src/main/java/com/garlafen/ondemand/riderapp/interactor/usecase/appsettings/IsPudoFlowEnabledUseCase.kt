/*
 * Declares an OutputUseCase contract whose result is a single Boolean flag.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings

import com.garlafen.ondemand.core.domain.OutputUseCase

interface IsPudoFlowEnabledUseCase : OutputUseCase<Boolean>
