package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator

enum class BankAccountStatus private constructor(private val value: Int) {
    UNKNOWN(-1),
    ACTIVE(0),
    DISABLED(1),
    ENABLED(2),
    VERIFIED(3),
    HISTORICAL(4),
    VERIFICATION_REQUIRED(5);


    companion object {

        /**
         * Get an enum from the int representation
         * Defaults to [BankAccountStatus.UNKNOWN] if [intValue] is not a known value
         */
        @JvmStatic
        @JsonCreator
        fun fromInt(intValue: Int): BankAccountStatus {
            // Jackson uses this for numeric statuses; an unlisted number, e.g. 7, maps to UNKNOWN
            // instead of failing.
            return BankAccountStatus.values().firstOrNull { it.value == intValue } ?: UNKNOWN
        }
    }
}
