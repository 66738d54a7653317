package ondemand

import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.OrgRepository

class OrgRepositoryImpl(
    private val networkClient: NetworkClient
) :OrgRepository{

    /**
     * The orgName is passed to the org-details request as given.
     */
    override suspend fun makeOrgLoginRequest(orgName: String) = networkClient.getOrgDetails(orgName)
}
