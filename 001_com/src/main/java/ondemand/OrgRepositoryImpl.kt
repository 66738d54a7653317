package ondemand

import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.OrgRepository

class OrgRepositoryImpl(
    private val networkClient: NetworkClient
) :OrgRepository{

    /**
     * The orgId is passed to the org-details request as given.
     */
    override suspend fun makeOrgLoginRequest(orgId: String) = networkClient.getOrgDetails(orgId)
}
