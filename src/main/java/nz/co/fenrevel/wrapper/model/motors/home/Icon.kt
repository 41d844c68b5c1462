/*
 * Lists the icon kinds a category can carry, each tied to the lower-case string used in JSON.
 */
package nz.co.fenrevel.wrapper.model.motors.home

import com.fasterxml.jackson.annotation.JsonCreator

enum class Icon(val value: String) {

    UNKNOWN("unknown"),
    CAR("car"),
    PARTS("parts"),
    MOTORBIKE("motorbike"),
    CARAVAN("caravan"),
    BOAT("boat"),
    TRUCK("truck");

    companion object {

        @JvmStatic
        @JsonCreator
        fun create(stringValue: String): Icon {
            Icon.values().forEach {
                if (it.value == stringValue) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
