/*
 * Carries an organisation record decoded from JSON by kotlinx.serialization, with each property
 * bound to its snake_case key through SerialName.
 */
package com.garlafen.ondemand.riderapp.framework.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if the id, name or light logo URL is missing; the other two fields default to
 * null.
 */
@Serializable
data class OrganisationData(
    @SerialName("organisation_id")
    val organisation_id : String,
    @SerialName("organisation_name")
    val organisation_name : String,
    @SerialName("ondemand_light_logo_url")
    val ondemand_light_logo_url : String,
    @SerialName("ondemand_mini_logo_url")
    val ondemand_mini_logo_url : String?  = null,
    @SerialName("ondemand_organisation_pretty_name")
    val ondemand_organisation_pretty_name : String? = null,
)
