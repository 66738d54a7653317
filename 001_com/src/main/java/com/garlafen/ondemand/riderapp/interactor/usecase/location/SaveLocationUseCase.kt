package com.garlafen.ondemand.riderapp.interactor.usecase.location

import com.garlafen.ondemand.core.domain.BaseUseCase

import ondemand.LocationData

/**
 * Takes LocationData and reports success as a Boolean.
 */
interface SaveLocationUseCase : BaseUseCase<LocationData, Boolean>
