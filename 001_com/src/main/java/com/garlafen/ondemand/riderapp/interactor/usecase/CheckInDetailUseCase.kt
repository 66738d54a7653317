/*
 * Declares an OutputUseCase whose output pairs an org logo string with a store name.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.OutputUseCase

interface CheckInDetailUseCase: OutputUseCase<CheckInDetailUseCase.Output> {

    data class Output(val orgLogo: String, val storeName: String)

}
