/*
 * Maps attribute value types to and from integer codes in JSON.
 */
package nz.co.fenrevel.wrapper.model.category

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class AttributeType (@field:JsonValue val intValue: Int) {
    NONE(0),
    BOOLEAN(1),
    INTEGER(2),
    DECIMAL(3),
    STRING(4),
    DATE_TIME(5);

    companion object {
        /**
         * An unknown code, such as 9, becomes NONE instead of failing deserialisation.
         */
        @JvmStatic
        @JsonCreator
        fun fromValue(value: Int) = values().find { it.intValue == value } ?: NONE
    }
}
