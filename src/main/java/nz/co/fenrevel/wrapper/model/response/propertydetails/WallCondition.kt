/*
 * Condition of a property's walls, each value paired with a private integer code.
 */
package nz.co.fenrevel.wrapper.model.response.propertydetails

enum class WallCondition constructor(private val intValue: Int) {
    UNKNOWN(0),
    GOOD(1),
    AVERAGE(2),
    FAIR(3),
    POOR(4),
    MIXED(5)
}
