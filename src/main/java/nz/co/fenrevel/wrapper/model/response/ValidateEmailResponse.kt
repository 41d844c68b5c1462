/*
 * Holds the Success flag of an email-validation reply, which Jackson binds through the
 * constructor.
 */
package nz.co.fenrevel.wrapper.model.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ValidateEmailResponse @JsonCreator constructor(
        @JsonProperty("Success") val success: Boolean
)
