/*
 * Maps the integer state from JSON to a constant: Jackson calls fromInt, which returns the first
 * constant with a matching intValue, or UNKNOWN for any other number such as 7.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator

enum class CallToActionState(val intValue: Int, private val stringValue: String?) {
    UNKNOWN(-1, null),
    ADD_WORK_EXPERIENCE(1, "Dismissed"),
    ADD_MORE_WORK_EXPERIENCE(2, "Completed");

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromInt(value: Int): CallToActionState {
            for (callToActionState in values()) {
                if (callToActionState.intValue == value) return callToActionState
            }
            return UNKNOWN
        }
    }
}
