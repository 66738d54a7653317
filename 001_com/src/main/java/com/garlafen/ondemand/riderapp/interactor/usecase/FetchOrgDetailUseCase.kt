/*
 * Declares a suspending use case whose input is typed Any and which yields an org id, name and
 * logo as strings.
 */
package com.garlafen.ondemand.riderapp.interactor.usecase

import com.garlafen.ondemand.core.domain.SuspendingUseCase

interface FetchOrgDetailUseCase : SuspendingUseCase<Any, FetchOrgDetailUseCase.OrgDetails> {
	data class OrgDetails(val orgId: String, val orgName: String, val orgLogo: String)
}
