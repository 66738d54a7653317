/*
 * Suspending use case typed on Input, which carries only orgName, and a UseCaseResult projected
 * out over OrgLoginResponse, so subtypes of it fit.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.SuspendingUseCase
import com.garlafen.ondemand.core.framework.network.UseCaseResult
import ondemand.OrgLoginResponse

interface OrganizationLoginUseCase : SuspendingUseCase<OrganizationLoginUseCase.Input, UseCaseResult<out OrgLoginResponse>> {
    data class Input(val orgName: String)
}
