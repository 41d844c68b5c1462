package nz.co.fenrevel.wrapper.auth

/**
 * Internal state used for tracking progress in the login phase.
 */
internal enum class LoginProgress {
    /**
     * State before any login step has begun.
     */
    NotStarted,
    AwaitingSharedLogin,
    InLoginFlow,
    InitialisingSession
}
