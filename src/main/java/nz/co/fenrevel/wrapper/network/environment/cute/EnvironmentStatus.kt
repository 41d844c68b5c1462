/*
 * Holds one environment record that Jackson builds through the annotated constructor; id and
 * active are private but still count in equals, hashCode and toString.
 */
package nz.co.fenrevel.wrapper.network.environment.cute

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class EnvironmentStatus @JsonCreator constructor(
    @JsonProperty("id") private val id: Int,
    @JsonProperty("name") val name: String,
    @JsonProperty("status") val status: Status,
    @JsonProperty("active") private val active: Boolean,
    @JsonProperty("domain") val domain: String,
    @JsonProperty("url") val url: String,
)
