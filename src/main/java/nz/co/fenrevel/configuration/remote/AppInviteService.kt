/*
 * Holds the other_platform_oauth_client list that Jackson reads through the constructor, with each
 * entry as an OAuthClient.
 */
package nz.co.fenrevel.configuration.remote

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class AppInviteService @JsonCreator constructor(
    @JsonProperty("other_platform_oauth_client") val otherPlatformOAuthClient: List<OAuthClient>
)
