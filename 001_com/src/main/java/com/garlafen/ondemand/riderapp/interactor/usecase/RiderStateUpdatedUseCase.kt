/*
 * Use case built on FlowOutputUseCase with CheckInState; it adds no members.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.FlowOutputUseCase
import ondemand.CheckInState

interface RiderStateUpdatedUseCase : FlowOutputUseCase<CheckInState>
