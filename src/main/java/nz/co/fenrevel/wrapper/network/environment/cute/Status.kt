/*
 * Maps status text from responses to an enum, matching exactly and case-sensitively.
 */
package nz.co.fenrevel.wrapper.network.environment.cute

import com.fasterxml.jackson.annotation.JsonCreator

enum class Status(private val status: String) {
    Unknown("unknown"),
    Running("running"),
    Stopped("stopped");

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromString(value: String): Status {
            // Any unmatched text, such as "RUNNING", becomes Unknown instead of failing.
            return values().find { it.status == value } ?: Unknown
        }
    }
}
