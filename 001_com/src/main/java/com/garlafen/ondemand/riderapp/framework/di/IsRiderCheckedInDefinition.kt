/*
 * Creates IsRiderCheckedInImpl for Koin from a store resolved out of the scope.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.IsRiderCheckedIn
import ondemand.IsRiderCheckedInImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsRiderCheckedInDefinition : (Scope, ParametersHolder) -> IsRiderCheckedIn {
    /**
     * No type argument is given, so the reified get takes its type from IsRiderCheckedInImpl's
     * localStore parameter, and changing that parameter's type changes what is looked up.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IsRiderCheckedIn =
        IsRiderCheckedInImpl(
            localStore = scope.get()
        )
}
