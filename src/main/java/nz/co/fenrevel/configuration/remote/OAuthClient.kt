/*
 * One OAuth client entry, in which Jackson reads client_id as a string and client_type as an Int.
 */
package nz.co.fenrevel.configuration.remote

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class OAuthClient @JsonCreator constructor(
    @JsonProperty("client_id") val clientId: String,
    @JsonProperty("client_type") val clientType: Int
)
