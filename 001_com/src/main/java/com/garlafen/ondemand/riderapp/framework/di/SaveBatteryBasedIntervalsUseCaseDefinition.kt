/*
 * Creates SaveBatteryIntervalsUseCaseImpl from one dependency whose type is inferred from the
 * constructor's only parameter. The passed parameters are never read.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.batterylevel.SaveBatteryBasedIntervalsUseCase
import ondemand.SaveBatteryIntervalsUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveBatteryBasedIntervalsUseCaseDefinition : (Scope, ParametersHolder) -> SaveBatteryBasedIntervalsUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): SaveBatteryBasedIntervalsUseCase {
        return SaveBatteryIntervalsUseCaseImpl(scope.get())
    }
}
