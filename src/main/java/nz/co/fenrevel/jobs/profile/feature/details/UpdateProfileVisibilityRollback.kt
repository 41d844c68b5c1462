/*
 * Runs as a plain function to undo a visibility change: it disposes the pending request, restores
 * the presenter's profile captured beforehand and clears cancelUpdateVisibility.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import io.reactivex.disposables.Disposable
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileVisibilitySettings

internal class UpdateProfileVisibilityRollback(
    private val request: Disposable,

    private val originalProfile: JobProfile,
    private val presenter: ProfileDetailsPresenter,

    settings: JobProfileVisibilitySettings?
) : () -> Unit {
    override fun invoke() {
        request.dispose()

        presenter.profile = originalProfile
        presenter.cancelUpdateVisibility = null
    }
}
