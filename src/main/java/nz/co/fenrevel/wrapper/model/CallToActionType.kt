/*
 * Lists the kinds of call-to-action, each with an integer code and a string name, and Jackson
 * turns integer JSON into a constant through fromInt.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator

enum class CallToActionType(val intValue: Int, val stringValue: String?) {
    UNKNOWN(-1, null),
    NONE(0, "None"),
    ADD_WORK_EXPERIENCE(10, "AddWorkExperience"),
    ADD_MORE_WORK_EXPERIENCE(15, "AddMoreWorkExperience"),
    ADD_WORK_PREFERENCES(20, "AddWorkPreferences"),
    ADD_CV(30, "AddCv"),
    ADD_EDUCATION(40, "AddEducation"),
    ADD_SUMMARY(50, "AddSummary"),
    UPDATE_VISIBILITY(60, "UpdateVisibility");

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromInt(value: Int): CallToActionType {
            // Codes are unique, so 30 gives ADD_CV, while 25 matches nothing and yields UNKNOWN
            // rather than failing.
            for (callToActionType in values()) {
                if (callToActionType.intValue == value) return callToActionType
            }
            return UNKNOWN
        }
    }
}
