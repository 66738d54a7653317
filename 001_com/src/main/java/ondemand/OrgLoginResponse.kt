/*
 * Holds an organisation's id, names and two logo strings.
 */
package ondemand

data class OrgLoginResponse(
    val orgId: String,
    val orgName: String,
    val orgDisplayName: String,
    val orgLightLogo: String,
    val orgMiniLogo: String
)
