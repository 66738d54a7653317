/*
 * Builds OrganizationLoginUseCaseImpl from the scope's LocalStore and OrgRepository. The
 * repository comes from OrgRepositoryDefinition over NetworkClient, so building the login use case
 * reaches both the local store and the network client.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.repository.OrgRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.OrganizationLoginUseCase

import ondemand.OrganizationLoginUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrganizationLoginUseCaseDefinition : (Scope, ParametersHolder) -> OrganizationLoginUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): OrganizationLoginUseCase {
        // The store comes first and the repository second, matching the constructor's positional
        // order.
        return OrganizationLoginUseCaseImpl(
            scope.get<LocalStore>(),
            scope.get<OrgRepository>()
        )
    }
}
