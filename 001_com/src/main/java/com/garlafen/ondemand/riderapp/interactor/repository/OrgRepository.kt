/*
 * Declares a suspending org login by name that returns an OrgLoginResponse unwrapped.
 */
package com.garlafen.ondemand.riderapp.interactor.repository

import ondemand.OrgLoginResponse

interface OrgRepository {
    suspend fun makeOrgLoginRequest(orgName: String): OrgLoginResponse
}
