package nz.co.fenrevel.wrapper.model.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Model for a request for a validate email
 * @param emailAddress The email address you want to validate.
 */
data class ValidateEmailRequest @JsonCreator constructor(
    @param:JsonProperty("EmailAddress") private val emailAddress: String
)
