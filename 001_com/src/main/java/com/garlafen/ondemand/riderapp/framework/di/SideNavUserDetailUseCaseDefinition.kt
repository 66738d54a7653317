/*
 * Builds the side navigation user detail use case as a Koin definition: given a scope, it returns
 * a new SideNavUserDetailProvider backed by the LocalStore that the scope resolves.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.SideNavUserDetailUseCase
import ondemand.SideNavUserDetailProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SideNavUserDetailUseCaseDefinition : (Scope, ParametersHolder) -> SideNavUserDetailUseCase {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SideNavUserDetailUseCase {
        return SideNavUserDetailProvider(localStore = scope.get<LocalStore>())
    }

}
