/*
 * Listing durations, each serialised to JSON as its integer value; valueOf(Int) lets Jackson map
 * an integer back to its constant.
 */
package nz.co.fenrevel.wrapper.model.listing

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class Duration(@JsonValue val value: Int) {
    END_DATE(0),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5),
    Six(6),
    SEVEN(7),
    TEN(10),
    FOURTEEN(14),
    TWENTY_ONE(21),
    TWENTY_EIGHT(28),
    THIRTY(30),
    FORTY_TWO(42),
    FIFTY_SIX(56),
    EIGHTY_FOUR(84),
    NINETY(90),
    HUNDRED_SIXTY_EIGHT(168),
    UNTIL_WITH_DRAWN(-1);

    companion object {
        /**
         * Throws NoSuchElementException for an unmatched number such as 8.
         */
        @JvmStatic
        @JsonCreator
        fun valueOf(value: Int) = values().first { it.value == value }
    }
}
