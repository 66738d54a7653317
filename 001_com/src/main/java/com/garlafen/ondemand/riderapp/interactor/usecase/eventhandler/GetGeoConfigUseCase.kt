/*
 * Declares a suspending use case that looks up a GeoConfigModel for an event name, wrapped in its
 * own Output rather than a UseCaseResult.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.riderapp.framework.network.model.login.GeoConfigModel

interface GetGeoConfigUseCase : SuspendingUseCase<GetGeoConfigUseCase.Input, GetGeoConfigUseCase.Output> {
    data class Input(val eventName: String)
    data class Output(val geoConfigModel: GeoConfigModel)
}
