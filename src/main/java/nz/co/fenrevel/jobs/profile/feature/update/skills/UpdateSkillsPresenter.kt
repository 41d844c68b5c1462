/*
 * Adds and removes skills on a profile by calling ProfileManager on the IO scheduler, then reports
 * each result to an UpdateSkillsView on the main thread. The in-memory skillList follows the
 * server: a successful add puts the confirmed skill at the front, a successful delete removes it,
 * and renderSkills then passes the list to the view. profileId must be set before any add or
 * remove can run, and Icepick keeps it across recreation. Free-text input is checked against
 * existing skills and suggestions before a request is made.
 */
package nz.co.fenrevel.jobs.profile.feature.update.skills

import android.os.Bundle

import icepick.Icepick
import icepick.State

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.JobSkillStatus
import nz.co.fenrevel.wrapper.model.SkillSuggestion

import retrofit2.HttpException

import timber.log.Timber

class UpdateSkillsPresenter(private val profileManager: ProfileManager) : MVPPresenter<UpdateSkillsPresenter.UpdateSkillsView>() {

    @State
    @JvmField
    var profileId: Int? = null

    private val disposables = CompositeDisposable()

    /**
     * Null until the caller sets it or state is restored; while it is null, adds and removes still
     * reach the server but the list stays null.
     */
    var skillList: List<JobSkill>? = null

    fun addSkill(jobSkill: JobSkill) {
        // The elvis branch runs only when profileId is null, since also returns the non-null id.
        profileId?.also { profileId ->
            val matchingSkill = skillList?.firstOrNull { it.masterSkillId == jobSkill.masterSkillId }
            if (matchingSkill == null) {
                getView()?.showLoadingBlocking()
                disposables.add(profileManager.addSkill(profileId, jobSkill)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        val responseBody = response.body()
                        // A missing isSuccess flag counts as success here, unlike removeSkill,
                        // which needs it to be true.
                        if (response.isSuccessful && responseBody != null && responseBody.isSuccess != false) {
                            // Takes the skillId the server assigned, which later lets removeSkill
                            // delete this entry.
                            val jobSkill = jobSkill.copy(skillId = responseBody.skillId)
                            skillList = skillList?.toMutableList()?.apply {
                                add(0, jobSkill)
                            }?.toList()
                            renderSkills()
                            getView()?.onSkillAdded(jobSkill)
                            getView()?.hideLoadingBlocking()
                        } else {
                            // RxJava's lambda subscriber passes this exception to the error
                            // callback below, so a failed response is reported like a network
                            // error.
                            throw HttpException(response)
                        }
                    }, { t ->
                        Timber.e(t, "Error adding skill to profile")
                        getView()?.hideLoadingBlocking()
                        getView()?.showError(t)
                    })
                )
            } else {
                getView()?.showDuplicateSkillError()
            }
        } ?: getView()?.showGenericError()
    }

    fun removeSkill(jobSkill: JobSkill) {
        val profileId = profileId
        val skillId = jobSkill.skillId
        // A skill without a skillId was never confirmed by the server, so there is nothing to
        // delete.
        if (profileId != null && skillId != null) {
            getView()?.showLoadingBlocking()
            disposables.add(profileManager.deleteSkill(profileId, skillId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val responseBody = response.body()
                    if (response.isSuccessful && responseBody?.isSuccess == true) {
                        skillList = skillList?.toMutableList()?.apply {
                            // Removes the first element equal to jobSkill; if none matches, the
                            // list is unchanged but the view is still told of the deletion.
                            remove(jobSkill)
                        }?.toList()
                        renderSkills()
                        getView()?.onSkillDeleted(jobSkill)
                        getView()?.hideLoadingBlocking()
                    } else {
                        throw HttpException(response)
                    }
                }, { t ->
                    Timber.e(t, "Error deleting profile jobSkill")
                    getView()?.hideLoadingBlocking()
                    getView()?.showDeleteSkillGenericError()
                }))
        } else {
            getView()?.showGenericError()
        }
    }

    override fun onDestroy() {
        // Cancels pending requests so that no callback reaches the view after destruction.
        disposables.dispose()
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        // Read before Icepick restores profileId; a missing key resets skillList to null.
        skillList = savedInstanceState?.getParcelableArrayList<JobSkill>("skillList")?.toList()
        Icepick.restoreInstanceState(this, savedInstanceState)
    }

    override fun onSaveState(outState: Bundle) {
        Icepick.saveInstanceState(this, outState)

        skillList?.also {
            // Removing the key when the list is null keeps an older saved list from being
            // restored.
            outState.putParcelableArrayList("skillList", ArrayList(it))
        } ?: outState.remove("skillList")
        super.onSaveState(outState)
    }

    fun renderSkills() {
        getView()?.updateSkills(skillList)
    }

    interface UpdateSkillsView : MVPView {
        fun updateSkills(skills: List<JobSkill>?)
        fun showGenericError()
        fun onSkillDeleted(skill: JobSkill)
        fun showDeleteSkillGenericError()
        fun showDuplicateSkillError()
        fun showAddNewSkillDialog(userInput: String)
        fun addSkillSuggestionMatch(skillSuggestion: SkillSuggestion)
        fun showLoadingBlocking()
        fun hideLoadingBlocking()
        fun hideKeyboard()
        fun showError(throwable: Throwable)
        fun onSkillAdded(skill: JobSkill)
    }

    fun addSkill(jobSkillSuggestion: SkillSuggestion) {
        // The new skill has no skillId until the server returns one in addSkill.
        addSkill(JobSkill(skillId = null, masterSkillId = jobSkillSuggestion.skillSuggestionId, name = jobSkillSuggestion.name, status = JobSkillStatus.CURRENT))
    }

    fun tryAddSkillMatchingUserInput(userInput: String, skillSuggestions: List<SkillSuggestion>?) {
        skillList?.forEach {
            // Names are compared without regard to case, so "kotlin" matches "Kotlin"; return
            // leaves the whole method because forEach is inline.
            if (userInput.equals(it.name, true)) {
                getView()?.showDuplicateSkillError()
                return
            }
        }
        // also returns the matched suggestion, so the elvis branch runs only when no suggestion
        // name matches or the list is null; non-empty input then offers a new skill, and empty
        // input just hides the keyboard.
        userInput.let { input -> skillSuggestions?.firstOrNull { input.equals(it.name, true) } }?.also {
            getView()?.addSkillSuggestionMatch(it)
        } ?: if (userInput.isNotEmpty()) {
            getView()?.showAddNewSkillDialog(userInput)
        } else {
            getView()?.hideKeyboard()
        }
    }
}
