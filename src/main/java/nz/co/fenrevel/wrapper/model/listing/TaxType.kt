/*
 * Tax regions, which Jackson writes as their numbers 1, 2 and 3.
 */
package nz.co.fenrevel.wrapper.model.listing

import com.fasterxml.jackson.annotation.JsonValue

enum class TaxType(@JsonValue private val value: Int) {
    NZ(1),

    AU(2),

    OTHER(3);

    companion object
}
