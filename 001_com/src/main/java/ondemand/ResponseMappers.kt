package ondemand

import com.garlafen.ondemand.riderapp.framework.network.model.BaseResponse
import com.garlafen.ondemand.riderapp.framework.network.model.OrganisationData
import com.garlafen.ondemand.riderapp.framework.network.model.login.LoginResponse

fun toOrganisationDetails(response: BaseResponse<*>): OrgLoginResponse {
    // Throws ClassCastException if data is not OrganisationData.
    val org = response.data as OrganisationData
    // Absent display name or logos become empty strings; id and name are copied as they are.
    // In order: id, name, display name, light logo, mini logo.
    return OrgLoginResponse(
        org.organisation_id,
        org.organisation_name,
        org.ondemand_organisation_pretty_name ?: "",
        org.ondemand_light_logo_url,
        org.ondemand_mini_logo_url ?: ""
    )
}

fun toLoginResponse(response: BaseResponse<*>): LoginResponse = response.data as LoginResponse
