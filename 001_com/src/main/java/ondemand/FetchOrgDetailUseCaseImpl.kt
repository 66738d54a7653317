/*
 * Reads the logged-in organisation's id, header name and logo URL from the local store and returns
 * them as OrgDetails; the input argument is never read.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.FetchOrgDetailUseCase

class FetchOrgDetailUseCaseImpl(private val localStore: LocalStore) : FetchOrgDetailUseCase {
    /**
     * A missing key yields an empty string, so no field is null.
     */
    override suspend fun invoke(input: Any): FetchOrgDetailUseCase.OrgDetails {
        // Each key is read separately, so a store holding only some of them yields real values
        // mixed with empty strings.
        val orgID = localStore.getValue("USER_LOGIN_ORG_ID", "")
        val enterpriseName = localStore.getValue("USER_LOGIN_ORG_HEADER_NAME", "")
        val enterpriseLogo = localStore.getValue("USER_LOGIN_ORG_LOGO_URL", "")
        return FetchOrgDetailUseCase.OrgDetails(
            orgId = orgID,
            orgName = enterpriseName,
            orgLogo = enterpriseLogo
        )
    }
}
