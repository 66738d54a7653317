/*
 * Supplies OrgRepository as an OrgRepositoryImpl over the scope's default NetworkClient.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.OrgRepository
import ondemand.OrgRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrgRepositoryDefinition : (Scope, ParametersHolder) -> OrgRepository {
    /**
     * OrganizationLoginUseCaseDefinition resolves OrgRepository, so this binding is part of
     * building the organization login use case.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): OrgRepository =
        OrgRepositoryImpl(scope.get(NetworkClient::class, null, null))
}
