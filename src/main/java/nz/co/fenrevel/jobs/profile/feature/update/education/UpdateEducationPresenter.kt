/*
 * Backs an edit form for one education entry: the presenter holds a working Education in its
 * education field, replaces it with an updated copy on each user choice, and pushes its values
 * into the view when renderEducation runs. submitUpdateEducation first calls validate, which pulls
 * the qualification text from the view and shows an error for each failing field. It then sends an
 * update when the entry has an ID, or an add otherwise, on the io scheduler with results handled
 * on the main thread. profileId and education survive recreation through Icepick state, and
 * onDestroy cancels any pending request.
 */
package nz.co.fenrevel.jobs.profile.feature.update.education

import android.os.Bundle
import icepick.Icepick
import icepick.State
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.util.format
import nz.co.fenrevel.wrapper.model.Education
import nz.co.fenrevel.wrapper.model.response.AddEducationResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.UpdateEducationResponse
import retrofit2.HttpException
import timber.log.Timber

class UpdateEducationPresenter
constructor(
    private val profileManager: ProfileManager
) : MVPPresenter<UpdateEducationPresenter.UpdateEducationView>() {
    // While this is null, both submitUpdateEducation and deleteEducation show a generic error and
    // send no request.
    @State @JvmField var profileId: Int? = null
    // Starts as an entry with no ID, so a submit with nothing loaded goes through addEducation.
    // Every edit method replaces it with a copy rather than mutating it, and each does nothing
    // once it is null.
    @State @JvmField var education: Education? = Education(educationId = null)

    // Last provider name seen, so onEducationProviderChanged can ignore text that matches the name
    // already stored.
    private var educationProviderName: String? = null
    private val disposables = CompositeDisposable()

    // Each field is pushed only when present, and a date needs both month and year. initViews is
    // called last, after every value is set.
    private fun updateAndInitViews(education: Education) {
        view?.updateEducationProvider(education.educationProviderName)
        view?.updateQualification(education.qualification)

        val month = education.startDateMonth
        val year = education.startDateYear

        if (month != null && year != null) {
            val calendar = Calendar.getInstance()
            view?.updateStartDate(
                calendar.format(
                    month = month,
                    year = year
                )
            )
        }

        view?.updateCurrent(education.isCurrent ?: false)

        // A current entry hides the end date. When the entry is not current and the end date is
        // incomplete, neither show nor hide is called, so the end date view keeps its previous
        // state.
        if (education.isCurrent == true) {
            view?.hideEndDateView()
        } else {
            val endDateMonth = education.endDateMonth
            val endDateYear = education.endDateYear

            if (endDateMonth != null && endDateYear != null) {
                val calendar = Calendar.getInstance()

                view?.updateEndDate(
                    endDate = calendar.format(
                        month = endDateMonth,
                        year = endDateYear
                    )
                )

                view?.showEndDateView()
            }
        }

        view?.initViews()
    }

    fun deleteEducation() {
        val profileId = profileId
        // A new, unsaved entry has no ID, so delete stops here with a generic error.
        val educationId = education?.educationId?.toInt()

        if (profileId == null || educationId == null) {
            view?.showGenericError()
            return
        }

        view?.showLoadingBlocking()
        // Kept in disposables so onDestroy can cancel the request before its callbacks reach a
        // destroyed view.
        disposables += profileManager.deleteEducation(profileId, educationId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val body = response.body()

                if (response.isSuccessful && body != null && body.isSuccess) {
                    view?.hideLoadingBlocking()
                    view?.onEducationsDeleted(educationId = educationId)
                } else {
                    // Throwing inside the success callback sends a non-2xx status, an empty body
                    // or isSuccess false to the error callback below, so every failure shares one
                    // handler.
                    throw HttpException(response)
                }
            }, { throwable ->
                Timber.e(throwable, "Error deleting profile education")
                view?.hideLoadingBlocking()
                view?.showError(throwable)
            })
    }

    fun submitUpdateEducation(onSuccess: (() -> Unit)?) {
        // validate runs before education is read because it stores the trimmed qualification in
        // it, so originalEducation holds the value that gets sent.
        val valid = validate()
        val profileId = profileId
        val originalEducation = education

        if (profileId == null || originalEducation == null) {
            view?.showGenericError()
            return
        }

        if (!valid) {
            return
        }

        view?.showLoadingBlocking()
        // An existing ID selects an update, and a null ID falls back to add. The response type is
        // checked later to tell the two results apart.
        val observable = originalEducation.educationId?.let { educationId ->
            profileManager.updateEducation(
                profileId = profileId,
                educationId = educationId.toInt(),
                education = originalEducation
            )
        } ?: profileManager.addEducation(profileId, originalEducation)

        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val body = response.body()
                // A body that is not a GenericResponse gives null here, which counts as success;
                // only an explicit isSuccess of false is a failure.
                val success = (body as? GenericResponse)?.isSuccess

                if (response.isSuccessful && body != null && success != false) {
                    view?.hideLoadingBlocking()

                    // For example, an add returns an AddEducationResponse, so the stored entry
                    // gains the new ID. A second submit from the same screen then takes the update
                    // path instead of adding a duplicate.
                    when (body) {
                        is AddEducationResponse -> {
                            val newEducation = originalEducation.copy(
                                educationId = body.educationId
                            )

                            view?.onEducationAdded(education = newEducation)

                            // Update current education with it's ID
                            education = newEducation
                        }
                        is UpdateEducationResponse -> {
                            view?.onEducationEdited(education = originalEducation)
                        }
                        else -> view?.onEducationsChanged()
                    }

                    // Runs only on success, after the view callbacks.
                    onSuccess?.invoke()
                } else {
                    throw HttpException(response)
                }
            }, { throwable ->
                Timber.e(throwable, "Error updating profile education")
                view?.hideLoadingBlocking()
                view?.showError(throwable)
            })
            .addTo(disposables)
    }

    // Cancels any add, update or delete in flight; anything added to the container afterwards is
    // disposed at once.
    override fun onDestroy() {
        disposables.dispose()
    }

    override fun onRestoreState(savedState: Bundle?) {
        super.onRestoreState(savedState)
        Icepick.restoreInstanceState(this, savedState)
    }

    override fun onSaveState(outState: Bundle) {
        // The qualification lives only in the view until validate reads it, so it is copied into
        // education first, or unsubmitted text would be lost on recreation.
        education = education?.copy(qualification = view?.getQualification())
        Icepick.saveInstanceState(this, outState)
        super.onSaveState(outState)
    }

    // With a null education the views are still initialised, only without values.
    fun renderEducation() {
        val existingEducation = education

        if (existingEducation != null) {
            updateAndInitViews(education = existingEducation)
        } else {
            view?.initViews()
        }
    }

    fun selectEducationProvider(educationProviderId: Int, educationProviderName: String) {
        this.educationProviderName = educationProviderName

        education = education?.copy(
            educationProviderId = educationProviderId,
            educationProviderName = educationProviderName
        )
    }

    fun onEducationProviderChanged(educationProvider: String) {
        // Text equal to the last name seen, such as one just picked in selectEducationProvider,
        // leaves the entry untouched and keeps the picked provider ID. Other text keeps the old ID
        // but replaces the name with the trimmed input.
        if (educationProvider != educationProviderName) {
            this.educationProviderName = educationProvider.trim()

            education = education?.copy(educationProviderName = this.educationProviderName)
        }
    }

    fun selectStartDate(month: Int, year: Int) {
        education = education?.copy(
            startDateMonth = month,
            startDateYear = year
        )
    }

    fun selectEndDate(month: Int, year: Int) {
        education = education?.copy(
            endDateMonth = month,
            endDateYear = year
        )
    }

    fun selectCurrent(isCurrent: Boolean) {
        if (isCurrent) {
            // Reset end dates
            education = education?.copy(
                endDateMonth = null,
                endDateYear = null,
                isCurrent = isCurrent
            )
            view?.hideEndDateView()
            view?.resetEndDateView()
        } else {
            // End dates stay null after unchecking until a new one is picked, so validateEndDate
            // will then require one.
            education = education?.copy(
                isCurrent = isCurrent
            )
            view?.showEndDateView()
        }
    }

    fun showStartDateDialog() {
        view?.showStartDateDialog(
            selectedMonth = education?.startDateMonth,
            selectedYear = education?.startDateYear
        )
    }

    fun showEndDateDialog() {
        view?.showEndDateDialog(
            selectedMonth = education?.endDateMonth,
            selectedYear = education?.endDateYear
        )
    }

    fun validate(): Boolean {
        education = education?.copy(
            qualification = if (view?.getQualification().isNullOrEmpty() == true) {
                null
            } else {
                view?.getQualification()?.trim()
            }
        )

        // Each check is called on its own and the results are joined with the non-short-circuit
        // and, so every failing field shows its error in one pass.
        val qualificationValid = validateQualification()
        val educationProviderValid = validateEducationProvider()
        val startDateValid = validateStartDate()
        val endDateValid = validateEndDate()

        return qualificationValid and
            educationProviderValid and
            startDateValid and
            endDateValid
    }

    private fun validateQualification(): Boolean {
        // The qualification is optional: blank passes, and otherwise it needs at least 2
        // characters after trimming, so "A" fails and "BA" passes.
        val qualificationValid = if (education?.qualification.isNullOrBlank()) {
            true
        } else {
            (education?.qualification?.trim()?.length ?: 0) >= MINIMUM_QUALIFICATION_LENGTH
        }

        if (!qualificationValid) {
            view?.showQualificationLengthError()
        }

        return qualificationValid
    }

    private fun validateEducationProvider(): Boolean {
        val educationProviderNameValid = when {
            // The provider is required: blank shows the required error, and otherwise fewer than 2
            // trimmed characters shows the length error.
            education?.educationProviderName.isNullOrBlank() -> {
                view?.showEducationProviderRequiredError()
                false
            }
            (education?.educationProviderName?.trim()?.length ?: 0) < MINIMUM_EDUCATION_PROVIDER_LENGTH -> {
                view?.showEducationProviderLengthError()
                false
            }
            else -> true
        }

        return educationProviderNameValid
    }

    private fun validateStartDate(): Boolean {
        val startDateValid = education?.startDateMonth != null && education?.startDateYear != null

        if (!startDateValid) {
            view?.showStartDateRequiredError()
        }

        return startDateValid
    }

    private fun validateEndDate(): Boolean {
        val endDateValid: Boolean
        val endDateExists = education?.endDateMonth != null && education?.endDateYear != null
        // True when the entry is marked current or has a full end date; with neither, the end date
        // is reported as required.
        val isCurrentValid = education?.isCurrent ?: false || endDateExists

        if (isCurrentValid) {
            if (endDateExists) {
                // Year is compared first, then month. For example, with a start of 3/2020, an end
                // of 3/2020 passes, 2/2020 fails and 1/2021 passes. Missing start parts count as
                // 0, so with no start date any end date passes here while validateStartDate
                // reports the missing start.
                endDateValid = (education?.endDateYear ?: 0) > (education?.startDateYear ?: 0) ||
                    (education?.endDateYear ?: 0) == (education?.startDateYear ?: 0) &&
                    (education?.endDateMonth ?: 0) >= (education?.startDateMonth ?: 0)

                if (!endDateValid) {
                    view?.showEndDateBehindStartDateError()
                }
            } else {
                endDateValid = true
            }
        } else {
            endDateValid = false
            view?.showEndDateRequiredError()
        }

        return endDateValid
    }

    // getQualification is the only getter; the presenter reads it during validate and onSaveState
    // instead of tracking the field itself.
    interface UpdateEducationView : MVPView {
        fun initViews()

        fun updateEducationProvider(educationProviderName: String?)
        fun updateQualification(qualification: String?)
        fun getQualification(): String?
        fun updateStartDate(startDate: String?)
        fun updateCurrent(isCurrent: Boolean)
        fun updateEndDate(endDate: String?)

        fun showEndDateView()
        fun hideEndDateView()
        fun resetEndDateView()

        fun showStartDateDialog(selectedMonth: Int?, selectedYear: Int?)
        fun showEndDateDialog(selectedMonth: Int?, selectedYear: Int?)

        fun showEducationProviderRequiredError()
        fun showEducationProviderLengthError()
        fun showQualificationLengthError()
        fun showStartDateRequiredError()
        fun showEndDateRequiredError()
        fun showEndDateBehindStartDateError()

        fun onEducationsChanged()
        fun onEducationAdded(education: Education)
        fun onEducationEdited(education: Education)
        fun onEducationsDeleted(educationId: Int)

        fun showLoadingBlocking()
        fun hideLoadingBlocking()

        fun showGenericError()
        fun showError(throwable: Throwable)
    }

    companion object {
        /**
         * Both minimums are compared against trimmed lengths.
         */
        private const val MINIMUM_QUALIFICATION_LENGTH = 2
        private const val MINIMUM_EDUCATION_PROVIDER_LENGTH = 2
    }
}
