/*
 * Declares a use case that yields a Boolean as its output.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.pickupscan

import com.garlafen.ondemand.core.domain.OutputUseCase

interface IsPickingFlowEnabledUseCase : OutputUseCase<Boolean>
