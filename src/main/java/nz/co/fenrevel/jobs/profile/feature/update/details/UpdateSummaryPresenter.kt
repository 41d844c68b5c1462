/*
 * Lets a view edit the summary of a job profile and save it through ProfileManager. The profile id
 * and basics live in Icepick @State fields, so they survive through onSaveState and
 * onRestoreState. renderSummary pushes the stored summary to the view. saveSummary reads the
 * edited text back from the view, copies it into the basics and sends the update on the io
 * scheduler. Results reach the view on the main thread, and the subscription sits in a
 * CompositeDisposable that onDestroy and each new save clear.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details

import android.os.Bundle

import icepick.Icepick
import icepick.State

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.wrapper.model.JobProfileBasics

import retrofit2.HttpException

import timber.log.Timber

class UpdateSummaryPresenter(private val profileManager: ProfileManager) : MVPPresenter<UpdateSummaryPresenter.UpdateSummaryView>() {

    /**
     * Holds the pending save subscription; clearing it disposes the request so its result is not
     * delivered to the view.
     */
    private val disposables = CompositeDisposable()
    @State @JvmField var profileBasics: JobProfileBasics? = null
    @State @JvmField var profileId: Int? = null

    override fun onDestroy() {
        disposables.clear()
    }

    fun renderSummary() {
        view?.showContent(profileBasics?.summary)
    }

    fun saveSummary() {
        // Drops any earlier save still running, so only the latest request reports back.
        disposables.clear()

        // When profileBasics is null the copy is skipped and it stays null, which sends this save
        // to showGenericError below.
        profileBasics = profileBasics?.copy(summary = view?.summary)

        // Only save when both the profile id and its basics are known
        (profileId to profileBasics)
            .takeIf { (profileId, _) -> profileId != null }
            ?.takeIf { (_, profileBasics) -> profileBasics != null }
            ?.let { (profileId, profileBasics) ->
                profileId!! to profileBasics!!
            }
            ?.let {
                (profileId, basics) ->
                profileManager.updateProfileBasicDetails(profileId, basics)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            if (!response.isSuccessful || response.body()?.isSuccess != true) {
                                // RxJava passes this throw to the error consumer, so a false
                                // isSuccess flag in the body takes the same path as a network
                                // failure.
                                throw HttpException(response)
                            }
                            view?.finishWithResult(basics.summary)
                            view?.hideSavingDialog()
                        },
                        { error ->
                            Timber.e(error, "Could not update profile details")
                            view?.showError(error)
                            view?.hideSavingDialog()
                        }
                    )
                    .addTo(disposables)
            }
            ?: run {
                view?.showGenericError()
            }
    }

    interface UpdateSummaryView : MVPView {
        val summary: String?
        fun finishWithResult(summary: String?)
        fun showError(error: Throwable)
        fun showContent(summary: String?)
        fun hideSavingDialog()
        fun showGenericError()
    }

    /**
     * Icepick writes profileId and profileBasics into the Bundle before the superclass saves its
     * own state.
     */
    override fun onSaveState(outState: Bundle) {
        Icepick.saveInstanceState(this, outState)
        super.onSaveState(outState)
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        Icepick.restoreInstanceState(this, savedInstanceState)
    }
}
