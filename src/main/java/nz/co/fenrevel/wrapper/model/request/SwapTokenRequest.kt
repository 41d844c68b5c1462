package nz.co.fenrevel.wrapper.model.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import nz.co.fenrevel.wrapper.model.TokenType

/**
 * A Model representation of a swap token request data.
 *
 * @param targetConsumerKey Required field, represent target consumer key of the web service provider.
 * @param targetConsumerSecret Required field, represent target consumer Secret of the web service provider.
 * @param targetTokenType Optional field, default value is OAuth. represent target the type of token that you are seeking.
 */

data class SwapTokenRequest @JvmOverloads @JsonCreator constructor(
    @param:JsonProperty("TargetConsumerKey") private var targetConsumerKey: String,
    @param:JsonProperty("TargetConsumerSecret") private var targetConsumerSecret: String,
    @param:JsonProperty("TargetTokenType") private var targetTokenType: TokenType = TokenType.OAUTH
)
