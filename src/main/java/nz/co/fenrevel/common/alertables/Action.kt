package nz.co.fenrevel.common.alertables

/**
 * The side effect that goes with showing an Alertable.
 */
sealed class Action {

    /**
     * If this action occurs, just show an alert without performing an action.
     */
    object None : Action()

    /**
     * If this action occurs, clear credentials.
     */
    object ClearCredentials : Action()
}
