/*
 * Int wrapper that Jackson reads and writes as a bare number; equality and hashing use only the
 * Int, ignoring the enum type.
 */
package nz.co.fenrevel.wrapper.util

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

class FlagsEnum<T : Enum<T>> @JsonCreator constructor(@field:JsonValue private var value: Int) {

    override fun equals(other: Any?): Boolean {
        return other is FlagsEnum<*> && value == other.value
    }

    override fun hashCode(): Int {
        return value
    }
}
