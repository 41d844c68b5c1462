package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator

enum class JobTagType(
        val stringValue: String
) {
    UNKNOWN("Unknown"),
    NQR("NQR"),
    ENTRY_LEVEL("EntryLevel");

    /**
     * Gives the wire string, so "EntryLevel" rather than ENTRY_LEVEL.
     */
    override fun toString() = stringValue

    /**
     * Matching ignores case, so "nqr" and "NQR" both give NQR; anything else gives UNKNOWN.
     */
    companion object {
        @JvmStatic
        @JsonCreator
        fun fromString(value: String) = values().find { it.stringValue.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
