/*
 * Kind of view from a property, each paired with a private integer code.
 */
package nz.co.fenrevel.wrapper.model.response.propertydetails

enum class ViewType constructor(private val intValue: Int) {
    UNKNOWN(0),
    NONE(1),
    WATER(2),
    OTHER(3)
}
