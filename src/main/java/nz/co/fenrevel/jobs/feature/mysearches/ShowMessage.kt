/*
 * Event for a message, with an optional action title and listener.
 */
package nz.co.fenrevel.jobs.feature.mysearches

/**
 * If no listener is given, the action runs an empty lambda and does nothing.
 */
data class ShowMessage(
    val message: Int,
    val actionTitle: Int? = null,
    val actionListener: (() -> Unit) = {}
) : MySearchesViewEvent()
