/*
 * Jackson writes each of the four options as its integer value, 0 to 3.
 */
package nz.co.fenrevel.wrapper.model.listing

import com.fasterxml.jackson.annotation.JsonValue

enum class PickUp constructor(@JsonValue
                              private val value: Int) {
    NONE(0),
    ALLOW(1),
    DEMAND(2),
    FORBID(3);

    companion object
}
