/*
 * How wide a property's view is, each level paired with a private integer code.
 */
package nz.co.fenrevel.wrapper.model.response.propertydetails

enum class ViewScope constructor(private val intValue: Int) {
    UNKNOWN(0),
    NONE(1),
    SLIGHT(2),
    MODERATE(3),
    WIDE(4)
}
