/*
 * Holds seven fields that are all nullable and default to null, so kotlinx decoding accepts input
 * that lacks any of these keys.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.Serializable

@Serializable
data class GenericIdName(
        val id: String? = null,
        val name: String? = null,
        val is_self: Boolean? = null,
        val value_regex: String? = null,
        val show_for_cod: Boolean? = null,
        val type: String? = null,
        val isChecked: Boolean? = null


)
