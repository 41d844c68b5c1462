package nz.co.fenrevel.jobs.apply.feature.changecontactdetails

/**
 * Receives each [ContactDetailsState] update and passes it on to the
 * [ChangeContactDetailsFragment] for initialization.
 *
 * @param fragment the fragment to initialize with each received [ContactDetailsState]
 */
internal class OnCreateStateListener(
    private val fragment: ChangeContactDetailsFragment,
) : (ContactDetailsState) -> Unit {
    /**
     * Called for every state update, not just the first, so the fragment may be initialized more
     * than once.
     */
    override fun invoke(state: ContactDetailsState) {
        fragment.initialize(state)
    }
}
