/*
 * JSON body of a token swap request, using Jackson's PascalCase field names. The target type
 * defaults to OAUTH and is written as 0; @JvmOverloads lets Java callers omit it.
 */
package nz.co.fenrevel.wrapper.auth.swap

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

internal data class TokenSwapRequest @JvmOverloads @JsonCreator constructor(
    @field:JsonProperty(value = "TargetConsumerKey") private var targetConsumerKey: String,
    @field:JsonProperty(value = "TargetConsumerSecret") private var targetConsumerSecret: String,
    @field:JsonProperty(value = "TargetTokenType") private var targetTokenType: TokenType = TokenType.OAUTH
)
