/*
 * Jackson builds this from JSON through the constructor, mapping package_name to packageName.
 */
package nz.co.fenrevel.configuration.remote

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class AndroidClientInfo @JsonCreator constructor(
    @JsonProperty("package_name") val packageName: String
)
