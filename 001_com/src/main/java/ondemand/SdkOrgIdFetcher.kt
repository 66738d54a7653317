package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.sdk.FetchSdkOrgIdUseCase

/**
 * Reads the logged-in org id from local storage.
 */
class SdkOrgIdFetcher(private val localStore: LocalStore) : FetchSdkOrgIdUseCase {
    override operator fun invoke(): String = readOrgId()

    /**
     * Returns an empty string when no org id has been stored.
     */
    fun readOrgId(): String = localStore.getValue("USER_LOGIN_ORG_ID", "")
}
