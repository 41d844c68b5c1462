/*
 * Runs a multi-page profile wizard: the presenter keeps the current page index and the page count,
 * and asks the view what kind of page is showing before it moves back or forward, saves or
 * cancels. next() stores the intro page's payload when leaving that page and passes it with every
 * page selection. Moving past the last page calls close(), which marks the profile Active through
 * ProfileManager and closes the view with the result. init() must run before close() or
 * onSaveState(), because originalProfile is lateinit. Position, page count and payload are saved
 * through Icepick, and the profile under its own bundle key.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard

import android.os.Bundle
import android.os.Parcelable
import icepick.Icepick
import icepick.State
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileProperties
import nz.co.fenrevel.wrapper.model.JobProfileStatus
import retrofit2.HttpException
import timber.log.Timber

class WizardPresenter(
        private val profileManager: ProfileManager
) : MVPPresenter<WizardPresenter.WizardView>() {

    /**
     * Holds the activation request so that onDestroy can dispose of it and no result reaches a
     * view that is gone.
     */
    private val disposables = CompositeDisposable()

    @State @JvmField var position = 0
    @State @JvmField var introPagePayload: Parcelable? = null

    @State @JvmField var pagesCount = 0
    /**
     * Set by init() or restored from saved state; reading it before either happens throws.
     */
    lateinit var originalProfile: JobProfile

    interface WizardView : MVPView {

        fun isWizardIntroPage(position: Int): Boolean?

        fun getIntroPagePayload(): Parcelable?

        fun selectPage(position: Int, payload: Parcelable?)

        fun promptToCancelWizard()

        fun promptToCancelWizardIntroPage()

        fun promptToSaveWizardIntroPage()

        fun saveCurrentPage()

        fun hasNoPreviousExperience(): Boolean

        fun isWizardIntroPageSavableOnce(): Boolean?

        fun isExperiencePage(position: Int): Boolean

        fun resetExperienceValidation()

        fun cancel()

        fun showLoadingBlocking()

        fun hideLoadingBlocking()

        fun close(success: Boolean)
    }

    override fun onDestroy() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    override fun onRestoreState(savedState: Bundle?) {
        super.onRestoreState(savedState)
        // The profile is stored under its own key, not as an Icepick field; if the entry is
        // missing, any value already set by init() stays.
        savedState?.getParcelable<JobProfile?>(STATE_KEY_PROFILE)?.let {
            originalProfile = it
        }
        Icepick.restoreInstanceState(this, savedState)
    }

    override fun onSaveState(state: Bundle) {
        Icepick.saveInstanceState(this, state)
        state.putParcelable(STATE_KEY_PROFILE, originalProfile)
        super.onSaveState(state)
    }

    fun init(originalProfile: JobProfile, pagesCount: Int) {
        this.originalProfile = originalProfile
        this.pagesCount = pagesCount
    }

    fun refresh() {
        view?.selectPage(position, introPagePayload)
    }

    fun back() {
        // On the first page, a savable-once intro page gets its own cancel prompt instead of the
        // wizard-wide one.
        if (position - 1 < 0) {
            if (view?.isWizardIntroPage(position) == true &&
                    view?.isWizardIntroPageSavableOnce() == true) {
                view?.promptToCancelWizardIntroPage()
                return
            }
        }

        // A savable-once intro page occupies the first page, so there is nothing to go back to
        if (position - 1 < 0 || (view?.isWizardIntroPageSavableOnce() == true && position - 1 < 1)) {
            view?.promptToCancelWizard()
            return
        }

        // Example: with a savable-once intro page, back() at position 1 prompts cancellation,
        // while back() at position 2 moves to 1.
        position -= 1

        // Going back to an experience page clears its validation before the page is shown again.
        if (view?.isExperiencePage(position) == true) {
            view?.resetExperienceValidation()
        }
        view?.selectPage(position, introPagePayload)
    }

    fun next() {
        // The payload is captured before any move, so it is kept even when this is the last page
        // and the wizard closes.
        if (view?.isWizardIntroPage(position) == true) {
            introPagePayload = view?.getIntroPagePayload()
        }

        // Example: with pagesCount 4, next() at position 3 calls close() instead of selecting page
        // 4.
        if (position + 1 == pagesCount) {
            close()
            return
        }

        position += 1
        view?.selectPage(position, introPagePayload)
    }

    fun saveChanges() {
        view ?: return

        // With no previous experience there is nothing to save, so the wizard simply moves on.
        if (view?.hasNoPreviousExperience() == true) {
            next()
            return
        }

        if (view?.isWizardIntroPage(position) == true &&
                view?.isWizardIntroPageSavableOnce() == true) {
            view?.promptToSaveWizardIntroPage()
            return
        }

        // The view does the saving; the presenter does not change position here.
        view?.saveCurrentPage()
    }

    fun promptToCancel() {
        if (view?.isWizardIntroPage(position) == true &&
                view?.isWizardIntroPageSavableOnce() == true) {
            view?.promptToCancelWizardIntroPage()
            return
        }
        view?.promptToCancelWizard()
    }

    fun cancel() {
        view?.cancel()
    }

    fun close() {
        view?.showLoadingBlocking()
        // The request runs on the IO scheduler, and its result is delivered on the main thread,
        // where the view is updated.
        disposables.add(profileManager.updateProfileProperties(
                originalProfile.profileId,
                JobProfileProperties(JobProfileStatus.Active)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // A failed HTTP status or a body that does not report success is
                            // logged, and the wizard closes with false, as a stream error does.
                            val success = it.isSuccessful && it.body()?.isSuccess == true
                            if (!it.isSuccessful || it.body()?.isSuccess != true) {
                                Timber.e(HttpException(it), "Error activating member's Jobs profile")
                            }
                            view?.hideLoadingBlocking()
                            view?.close(success)
                        }, {
                    Timber.e(it, "Error activating member's Jobs profile")
                    // Both callbacks hide the blocking loader before closing, so it does not stay
                    // on screen after either outcome.
                    view?.hideLoadingBlocking()
                    view?.close(false)
                }
                ))
    }

    companion object {
        private const val STATE_KEY_PROFILE = "profile"
    }
}
