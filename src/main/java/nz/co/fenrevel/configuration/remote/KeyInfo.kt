/*
 * One api_key entry, with its current_key field mapped by Jackson to currentKey.
 */
package nz.co.fenrevel.configuration.remote

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class KeyInfo @JsonCreator constructor(
    @JsonProperty("current_key") val currentKey: String
)
