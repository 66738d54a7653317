package com.garlafen.ondemand.riderapp.interactor.usecase.location

import com.garlafen.ondemand.core.domain.BaseUseCase

import ondemand.SavedLocation

/**
 * Takes SavedLocation and reports success as a Boolean.
 */
interface SaveLocationUseCase : BaseUseCase<SavedLocation, Boolean>
