/*
 * Builds the check-in detail output from two strings in the local store, the organisation mini
 * logo URL and the hub code, each read with an empty-string default.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.CheckInDetailUseCase

class CheckInDetailUseCaseImpl(
    private val localStore: LocalStore,
) : CheckInDetailUseCase {
    /**
     * storeName is filled from the hub code, not from a separate store-name key.
     */
    override fun invoke() = CheckInDetailUseCase.Output(
        orgLogo = getOrgLogoUrl(),
        storeName = getHubCode()
    )

    private fun getOrgLogoUrl(): String {
        return localStore.getValue(
            "USER_LOGIN_ORG_MINI_LOGO_URL",
            ""
        )
    }

    private fun getHubCode(): String {
        return localStore.getValue(
            "HUB_CODE",
            ""
        )
    }
}
