/*
 * Performs an organization login through the repository and returns the result to the caller
 * unchanged. On success, it first writes the returned organization's id, name, logo URLs and
 * header name into the local store. A failure comes back as the error result, and nothing is
 * stored.
 */
package ondemand

import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.framework.network.extractError
import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.repository.OrgRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.OrganizationLoginUseCase

class OrganizationLoginUseCaseImpl(private val localStore: LocalStore, private val orgRepository: OrgRepository) : OrganizationLoginUseCase {
    override suspend fun invoke(input: OrganizationLoginUseCase.Input): UseCaseResult<OrgLoginResponse> {
        val result: UseCaseResult<OrgLoginResponse> = try {
            // A failed request is caught here and turned into an error result, so invoke never
            // throws for it.
            UseCaseResult.success(orgRepository.makeOrgLoginRequest(input.orgName))
        } catch (e: Exception) {
            e.extractError()
        }
        return result.also {
            // orNull!! relies on a success result carrying a non-null response, and saving happens
            // before the caller sees the result.
            if (it.isSuccess) saveOrgLoginData(it.orNull!!)
        }
    }

    /**
     * Each field goes under its own fixed key, so a new login overwrites the values stored for any
     * earlier organization.
     */
    suspend fun saveOrgLoginData(orgInfo: OrgLoginResponse){
        localStore.putValue("USER_LOGIN_ORG_ID",orgInfo.orgId)
        localStore.putValue("USER_LOGIN_ORG_NAME",orgInfo.orgName)
        localStore.putValue("USER_LOGIN_ORG_LOGO_URL",orgInfo.orgLightLogo)
        localStore.putValue("USER_LOGIN_ORG_MINI_LOGO_URL",orgInfo.orgMiniLogo)
        localStore.putValue("USER_LOGIN_ORG_HEADER_NAME",orgInfo.orgDisplayName)
    }
}
