/*
 * On logout, wipes the whole local store and, if the caller asks to keep login data, writes back a
 * small set of values read just before the wipe. Those values are the force-checkout flag, the
 * remembered username and password, and five organisation fields. They are read first because
 * clear() erases them. The method always returns true.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.logout.ClearUserConfigUseCase

internal class ClearUserConfigUseCaseImpl(
    private val localStore: LocalStore
) : ClearUserConfigUseCase {

    override operator fun invoke(input :ClearUserConfigUseCase.Input):Boolean {
        // Snapshot taken before clear(); a key that was absent reads as its default (false or ""),
        // so after a restore it exists holding that default.
        val orgData = loadOrgInfo()
        val isForceCheckout = localStore.getValue("force_checkout", false)
        val rememberMePassword =
            localStore.getValue("remember_password", "")
        val rememberMeUsername =
            localStore.getValue("remember_username", "")

        //clean preference
        localStore.clear()
        if (input.keepLoginData) {
            localStore.putValue("force_checkout", isForceCheckout)
            localStore.putValue("remember_password", rememberMePassword)
            localStore.putValue("remember_username", rememberMeUsername)
            // Writes back the same five keys that loadOrgInfo read, so the org details survive the
            // wipe unchanged.
            saveOrgInfo(orgData)
        }

        return true
    }

    private fun loadOrgInfo(): OrgLoginResponse {
        val orgId = localStore.getValue("USER_LOGIN_ORG_ID", "")
        val orgName = localStore.getValue("USER_LOGIN_ORG_NAME", "")
        val orgDisplayName = localStore.getValue("USER_LOGIN_ORG_HEADER_NAME", "")
        val orgLightLogo = localStore.getValue("USER_LOGIN_ORG_LOGO_URL", "")
        val orgMiniLogo = localStore.getValue("USER_LOGIN_ORG_MINI_LOGO_URL", "")
        return OrgLoginResponse(orgId, orgName, orgDisplayName, orgLightLogo, orgMiniLogo)
    }

    private fun saveOrgInfo(orgData: OrgLoginResponse) {
        localStore.putValue("USER_LOGIN_ORG_ID", orgData.orgId)
        localStore.putValue("USER_LOGIN_ORG_NAME", orgData.orgName)
        localStore.putValue("USER_LOGIN_ORG_LOGO_URL", orgData.orgLightLogo)
        localStore.putValue("USER_LOGIN_ORG_MINI_LOGO_URL", orgData.orgMiniLogo)
        localStore.putValue("USER_LOGIN_ORG_HEADER_NAME", orgData.orgDisplayName)
    }
}
