/*
 * Lists the kinds of place a search can resolve to, each tagged with a number.
 */
package nz.co.fenrevel.wrapper.model.response.insightsdetails

enum class PlaceType(private val intValue: Int) {
    UNSPECIFIED(0),
    AREA(1),
    STREET_ADDRESS(2),
    SUB_PREMISE(3)
}
