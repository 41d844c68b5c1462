/*
 * One client entry, which Jackson fills through the constructor, storing the api_key list as key
 * and oauth_client as oAuthClient.
 */
package nz.co.fenrevel.configuration.remote

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class App @JsonCreator constructor(
    @JsonProperty("client_info") val clientInfo: ClientInfo,
    @JsonProperty("oauth_client") val oAuthClient: List<OAuthClient>,
    @JsonProperty("api_key") val key: List<KeyInfo>,
    @JsonProperty("services") val services: Services,
)
