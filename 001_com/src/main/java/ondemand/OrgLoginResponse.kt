package ondemand

/**
 * Holds an organisation's identifiers, display name and two logo values.
 */
data class OrgLoginResponse(
    val id: String,
    val name: String,
    val displayName: String,
    val lightLogo: String,
    val miniLogo: String
)
