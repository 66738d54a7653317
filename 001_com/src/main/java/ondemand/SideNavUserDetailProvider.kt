/*
 * Assembles the side navigation header, meaning org icon, store, employee id and org name, from
 * four local storage strings that each default to empty.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.SideNavUserDetailUseCase

class SideNavUserDetailProvider(
    private val localStore: LocalStore
) : SideNavUserDetailUseCase{
    override fun invoke() =
        SideNavUserDetailUseCase.Output(
            orgIcon = getOrgMiniLogoUrl(),
            store = getHubCode(),
            empId = getRiderCode(),
            orgName = getOrgHeaderName()
        )

    /**
     * Each of these casts throws ClassCastException if its key holds a value that is not a String.
     */
    fun getOrgMiniLogoUrl() = localStore.getValue("USER_LOGIN_ORG_MINI_LOGO_URL", "") as String
    fun getHubCode() = localStore.getValue("HUB_CODE", "") as String
    fun getRiderCode() = localStore.getValue("RIDER_CODE", "") as String
    fun getOrgHeaderName() = localStore.getValue("USER_LOGIN_ORG_HEADER_NAME", "") as String
}
