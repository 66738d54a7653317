/*
 * Serializable id-and-name pair; both are nullable but have no defaults, so callers must pass
 * both.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.login

import kotlinx.serialization.Serializable

@Serializable
data class RelationData (
    val id: String?,
    val name : String?
        )
