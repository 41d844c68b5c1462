/*
 * Jackson-bound holder for the appinvite_service entry, read through the annotated constructor.
 */
package nz.co.fenrevel.configuration.remote

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class Services

@JsonCreator
constructor(
    @JsonProperty("appinvite_service") private val appInviteService: AppInviteService
)
