package com.garlafen.ondemand.riderapp.interactor.usecase.location

import com.garlafen.ondemand.core.domain.OutputUseCase

import ondemand.LocationData

/**
 * Returns LocationData synchronously with no input.
 */
interface FetchSavedLocation : OutputUseCase<LocationData>
