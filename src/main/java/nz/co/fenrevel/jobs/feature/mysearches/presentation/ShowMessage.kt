/*
 * An event for the my-searches view that carries an Int message, an optional Int action title and
 * a callback that does nothing by default.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

class ShowMessage(
    val message: Int,
    val actionTitle: Int? = null,
    val actionListener: () -> Unit = {}
) : MySearchesViewEvent() {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ShowMessage -> false
        message != other.message -> false
        actionTitle != other.actionTitle -> false
        // The listener is compared by its own equals, so two events built with separately created
        // lambdas do not match.
        actionListener != other.actionListener -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = message
        // A null actionTitle adds 0, so message 5 with no title gives 155 before the listener's
        // hash is mixed in.
        result = 31 * result + (actionTitle ?: 0)
        result = 31 * result + actionListener.hashCode()
        return result
    }

    override fun toString(): String = "ShowMessage(message=$message, actionTitle=$actionTitle, actionListener=$actionListener)"
}
