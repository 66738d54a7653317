/*
 * Koin definition that binds the cohort-change message use case to CohortChangeMessageReader,
 * which reads through the scope's LocalStore.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.GetCohortChangeMessageUseCase
import ondemand.CohortChangeMessageReader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetCohortChangeMessageUseCaseDefinition :
    Function2<Scope, ParametersHolder, GetCohortChangeMessageUseCase> {
    /**
     * The named localStore argument receives the resolved store; the parameters holder is not
     * read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCohortChangeMessageUseCase =
        CohortChangeMessageReader(
            localStore = scope.get<LocalStore>()
        )
}
