package com.garlafen.ondemand.riderapp.interactor.usecase.location

import com.garlafen.ondemand.core.domain.OutputUseCase

import ondemand.SavedLocation

/**
 * Returns SavedLocation synchronously with no input.
 */
interface FetchSavedLocation : OutputUseCase<SavedLocation>
