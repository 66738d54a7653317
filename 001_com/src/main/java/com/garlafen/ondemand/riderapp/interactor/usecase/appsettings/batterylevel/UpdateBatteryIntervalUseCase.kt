/*
 * Declares an InputUseCase contract whose single input is an Int value.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.batterylevel

import com.garlafen.ondemand.core.domain.InputUseCase

interface UpdateBatteryIntervalUseCase : InputUseCase<Int>
