/*
 * Declares an OutputUseCase that produces a Hub and adds no members of its own.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.OutputUseCase
import com.garlafen.ondemand.riderapp.framework.network.model.login.Hub

interface FetchHubDetailUseCase : OutputUseCase<Hub>
