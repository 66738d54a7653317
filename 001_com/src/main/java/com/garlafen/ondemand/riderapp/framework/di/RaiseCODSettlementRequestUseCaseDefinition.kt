/*
 * Builds RaiseCodSettlementUseCaseImpl from CODSettlementRepository and UploadFileUseCase and
 * returns it as RaiseCODSettlementRequestUseCase. UploadFileUseCase is also resolved by the pickup
 * event definitions here.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.ondemand.riderapp.interactor.repository.CODSettlementRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.RaiseCODSettlementRequestUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.file.UploadFileUseCase
import ondemand.RaiseCodSettlementUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RaiseCODSettlementRequestUseCaseDefinition :
    Function2<Scope, ParametersHolder, RaiseCODSettlementRequestUseCase> {

    /**
     * The explicit type arguments fix both lookups, and the argument order must stay repository
     * then upload to match the constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RaiseCODSettlementRequestUseCase =
        RaiseCodSettlementUseCaseImpl(scope.get<CODSettlementRepository>(), scope.get<UploadFileUseCase>())
}
