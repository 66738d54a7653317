/*
 * Koin definition that exposes CodReconPaymentMethodsProvider as FetchCODSettlementPaymentModes.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.FetchCODSettlementPaymentModes
import ondemand.CodReconPaymentMethodsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchCODSettlementPaymentModesDefinition :
    Function2<Scope, ParametersHolder, FetchCODSettlementPaymentModes> {

    /**
     * The provider's only input is the LocalStore resolved from the scope, passed positionally, so
     * the constructor's first parameter must accept a LocalStore.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchCODSettlementPaymentModes =
        CodReconPaymentMethodsProvider(scope.get<LocalStore>())
}
