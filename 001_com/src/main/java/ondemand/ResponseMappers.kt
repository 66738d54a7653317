package ondemand

import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.framework.network.model.OrganisationData
import com.garlafen.ondemand.riderapp.framework.network.model.login.LoginResponse

fun BaseResponse.toOrganisationDetails(): OrgLoginResponse {
    // Throws ClassCastException if data is not OrganisationData.
    val org = data as OrganisationData
    // Absent display name or logos become empty strings; id and name are copied as they are.
    return OrgLoginResponse(
        orgId = org.orgId,
        orgName = org.orgName,
        orgDisplayName = org.orgDisplayName ?: "",
        orgLightLogoUrl = org.orgLightLogo ?: "",
        orgMiniLogoUrl = org.orgMiniLogo ?: ""
    )
}

fun BaseResponse.toLoginResponse(): LoginResponse = data as LoginResponse
