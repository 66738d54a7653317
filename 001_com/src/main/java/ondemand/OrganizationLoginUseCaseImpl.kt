package ondemand

import com.garlafen.ondemand.core.framework.network.UseCaseResult
import com.garlafen.ondemand.core.framework.network.extractError
import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.repository.OrgRepository
import com.garlafen.ondemand.riderapp.interactor.usecase.OrganizationLoginUseCase

class OrganizationLoginUseCaseImpl(private val localStore: LocalStore, private val orgRepository: OrgRepository) : OrganizationLoginUseCase {
    override suspend fun invoke(input: OrganizationLoginUseCase.Input): UseCaseResult<OrgInfo> {
        val result: UseCaseResult<OrgInfo> = try {
            // A failed request or a response that is not an OrgInfo is caught here and turned into
            // an error result, so invoke never throws for these cases.
            UseCaseResult.success(orgRepository.makeOrgLoginRequest(input.orgName) as OrgInfo)
        } catch (e: Exception) {
            extractError(e)
        }
        // The org fields are written to the local store only on success; a failure leaves earlier
        // saved values untouched.
        return result.onSuccess {
            saveOrgLoginData(it)
        }
    }

    suspend fun saveOrgLoginData(orgInfo: OrgInfo){
        localStore.putValue("USER_LOGIN_ORG_ID",orgInfo.orgId)
        localStore.putValue("USER_LOGIN_ORG_NAME",orgInfo.orgName)
        localStore.putValue("USER_LOGIN_ORG_LOGO_URL",orgInfo.orgLightLogo)
        localStore.putValue("USER_LOGIN_ORG_MINI_LOGO_URL",orgInfo.orgMiniLogo)
        localStore.putValue("USER_LOGIN_ORG_HEADER_NAME",orgInfo.orgDisplayName)
    }
}
