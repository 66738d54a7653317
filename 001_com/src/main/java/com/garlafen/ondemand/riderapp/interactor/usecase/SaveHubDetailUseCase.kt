/*
 * BaseUseCase typed on a Hub and a Boolean, with no added members.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.BaseUseCase
import com.garlafen.ondemand.riderapp.framework.network.model.login.Hub

interface SaveHubDetailUseCase: BaseUseCase<Hub, Boolean>
