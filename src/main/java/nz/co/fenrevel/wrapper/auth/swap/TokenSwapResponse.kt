/*
 * Reply to a token swap, built by Jackson from the "Token" field.
 */
package nz.co.fenrevel.wrapper.auth.swap

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

internal data class TokenSwapResponse @JsonCreator constructor(
    @param:JsonProperty(value = "Token") val token: String
)
