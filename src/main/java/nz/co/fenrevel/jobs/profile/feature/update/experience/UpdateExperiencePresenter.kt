/*
 * Drives a screen that creates, edits or deletes one work experience entry of a profile. User
 * choices arrive through the select and on...Changed methods, each replacing workExperience with
 * an altered copy, while job title and description are pulled from the view only at validation and
 * save time. submitUpdateExperience validates every field, then adds or updates through
 * ProfileManager on an IO thread and reports back on the main thread; renderExperience fills the
 * form from the current entry, resolving the location name first. profileId and workExperience
 * survive recreation through Icepick, and all requests share one CompositeDisposable cleared in
 * onDestroy.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience

import android.os.Bundle
import icepick.Icepick
import icepick.State
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.util.format
import nz.co.fenrevel.jobs.profile.util.countryDisplayName
import nz.co.fenrevel.jobs.profile.util.getShortDisplayLocation
import nz.co.fenrevel.wrapper.model.CountrySuggestion
import nz.co.fenrevel.wrapper.model.JobLocation
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.co.fenrevel.wrapper.model.response.AddWorkExperienceResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.UpdateWorkExperienceResponse
import retrofit2.HttpException
import timber.log.Timber

class UpdateExperiencePresenter(
    private val profileManager: ProfileManager,
    private val localitiesManager: JobsProfileLocalitiesManager,
    private val remoteConfigManager: JobsProfileRemoteConfigManager
) : MVPPresenter<UpdateExperiencePresenter.UpdateExperienceView>() {
    /**
     * Must be set before deleteExperience or submitUpdateExperience, both of which show a generic
     * error while it is null; restored by the generated Icepick injector.
     */
    @JvmField
    @State
    var profileId: Int? = null

    /**
     * Not an Icepick field; it is saved under KEY_NO_PREVIOUS_EXPERIENCE instead, and every
     * assignment, including the one during restore, tells the view to show the experience section
     * only when this is false.
     */
    var hasNoPreviousExperience: Boolean = false
        set(value) {
            field = value
            view?.showHideExperienceSection(!value)
        }

    // New experiences default to New Zealand
    @JvmField
    @State
    var workExperience: WorkExperience? = WorkExperience(
        workExperienceId = null,
        countryId = 554,
        countryCode = "NZ"
    )

    /**
     * Last suggestion picked through selectCountry, whose name onCountryChanged compares against
     * the typed text. It is not saved, so after construction or restore it is null and the next
     * onCountryChanged call clears the country.
     */
    private var selectedCountry: CountrySuggestion? = null
    /**
     * Last company name chosen or typed, kept only to detect real edits in onCompanyChanged; not
     * saved across recreation.
     */
    private var companyName: String? = null

    /**
     * Holds every request started here so onDestroy can cancel them together.
     */
    private val disposables = CompositeDisposable()

    fun deleteExperience() {
        val profileId = profileId
        val experienceId = workExperience?.workExperienceId

        // Deleting needs a stored entry: an unsaved one (no workExperienceId) or a missing
        // profileId ends with a generic error and no request.
        if (profileId == null || experienceId == null) {
            view?.showGenericError()
            return
        }

        view?.showLoadingBlocking()

        disposables.add(profileManager.deleteWorkExperience(profileId, experienceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val body = response.body()
                // A response counts as success only when the HTTP status is successful, a body is
                // present and its isSuccess flag is set; anything else is thrown as an
                // HttpException built from the response.
                if (!response.isSuccessful || body == null || !body.isSuccess) {
                    throw HttpException(response)
                }
                view?.hideLoadingBlocking()
                view?.onExperiencesDeleted(experienceId)
            }, { error ->
                Timber.e(error, "Error deleting profile experience")
                view?.hideLoadingBlocking()
                view?.showError(error)
            }))
    }

    fun submitUpdateExperience(onSuccess: (() -> Unit)?) {
        // Validation runs before the null checks, so field errors are shown even when the request
        // is then abandoned.
        val valid: Boolean = validate()
        val profileId = this.profileId
        val workExperience = this.workExperience

        if (profileId == null || workExperience == null) {
            view?.showGenericError()
            return
        }

        if (valid) {
            view?.showLoadingBlocking()
            val experienceId = workExperience.workExperienceId

            // An entry with an id is updated, falling back to an add if updateWorkExperience
            // returns null; an entry without an id is always added.
            disposables.add((if (experienceId != null) {
                profileManager.updateWorkExperience(profileId, experienceId, workExperience)
                    ?: profileManager.addWorkExperience(profileId, workExperience)
            } else {
                profileManager.addWorkExperience(profileId, workExperience)
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val body = response.body()
                    // Only a GenericResponse body with isSuccess false is rejected by type; bodies
                    // of other types pass once the status is successful and the body is non-null.
                    if (!response.isSuccessful || body == null || (body as? GenericResponse)?.isSuccess == false) {
                        throw HttpException(response)
                    }

                    view?.hideLoadingBlocking()

                    when (body) {
                        is AddWorkExperienceResponse -> {
                            // Storing the copy with the server's id makes the next submit take the
                            // update branch instead of adding the entry again.
                            workExperience.copy(workExperienceId = body.workExperienceId).let {
                                view?.onExperienceAdded(it)
                                this.workExperience = it
                            }
                        }
                        is UpdateWorkExperienceResponse -> {
                            view?.onExperienceEdited(workExperience)
                        }
                        else -> {
                            view?.onExperiencesChanged()
                        }
                    }

                    // onSuccess runs after the view callbacks and only on the success path.
                    onSuccess?.invoke()
                }, { error ->
                    Timber.e(error, "Error updating profile experience")
                    view?.hideLoadingBlocking()
                    view?.showError(error)
                }))
        }
    }

    override fun onDestroy() {
        // Disposing cancels in-flight requests, so their callbacks no longer reach the view after
        // destruction.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        // Icepick restores profileId and workExperience; a null Bundle leaves the defaults in
        // place.
        Icepick.restoreInstanceState(this, savedInstanceState)

        if (savedInstanceState != null) {
            // Assigning through the setter also updates the section visibility on the view.
            hasNoPreviousExperience = savedInstanceState.getBoolean(KEY_NO_PREVIOUS_EXPERIENCE)
        }
    }

    override fun onSaveState(outState: Bundle) {
        outState.putBoolean(KEY_NO_PREVIOUS_EXPERIENCE, hasNoPreviousExperience)

        // The view's current job title and description are copied into workExperience first, so
        // text typed but not yet validated is included in the saved state.
        workExperience = workExperience?.copy(
            jobTitle = view?.jobTitle,
            description = view?.description
        )

        // Must run after the copy above, since Icepick reads workExperience at this point.
        Icepick.saveInstanceState(this, outState)
        super.onSaveState(outState)
    }

    fun renderExperience() {
        val workExperience = workExperience

        when {
            workExperience != null -> {
                val countryCode = workExperience.countryCode

                when {
                    // With a country, the short location name is fetched off the main thread
                    // before the form is filled; a blocking render indicator covers the wait.
                    countryCode != null -> {
                        val jobLocation = JobLocation(
                            regionId = workExperience.regionId,
                            districtId = workExperience.districtId,
                            countryCode = countryCode
                        )

                        view?.showRenderLoadingBlocking()

                        disposables.add(jobLocation.getShortDisplayLocation(localitiesManager)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ displayLocation ->
                                updateAndInitViews(
                                    workExperience = workExperience,
                                    countryName = jobLocation.countryDisplayName,
                                    regionDistrictName = displayLocation.orNull()
                                )
                                view?.hideRenderLoadingBlocking()
                            }, { error ->
                                Timber.w(error, "Could find location")
                                // A lookup failure still fills the form, only without the region
                                // or district name.
                                updateAndInitViews(workExperience = workExperience, countryName = jobLocation.countryDisplayName)
                                view?.hideRenderLoadingBlocking()
                            }))
                    }
                    else -> updateAndInitViews(workExperience)
                }
            }
            else -> view?.initViews(!hasNoPreviousExperience)
        }
    }

    /**
     * Pushes each field of the given entry into the view, then calls initViews last. Dates are
     * shown only when both month and year are set, and the end date only when isCurrent is not
     * true (null counts as false). For NZ the region/district view is shown even when no name was
     * resolved.
     */
    internal fun updateAndInitViews(workExperience: WorkExperience, countryName: String? = null, regionDistrictName: String? = null) {
        view?.updateCompany(workExperience.companyName)
        view?.updateJobTitle(workExperience.jobTitle)

        countryName?.let { view?.updateCountry(it) }

        when (workExperience.countryCode) {
            "NZ" -> view?.showRegionDistrictView()
        }

        regionDistrictName?.let {
            view?.updateRegionDistrictView(it)
            view?.showRegionDistrictView()
        }

        val startDateMonth = workExperience.startDateMonth
        val startDateYear = workExperience.startDateYear

        if (startDateMonth != null && startDateYear != null) {
            val calendar = Calendar.getInstance()
            view?.updateStartDate(calendar.format(startDateMonth, startDateYear))
        }

        val isCurrent = workExperience.isCurrent ?: false
        view?.updateCurrent(isCurrent)

        if (isCurrent) {
            view?.hideEndDateView()
        } else {
            val endDateMonth = workExperience.endDateMonth
            val endDateYear = workExperience.endDateYear

            if (endDateMonth != null && endDateYear != null) {
                val calendar = Calendar.getInstance()
                view?.updateEndDate(calendar.format(endDateMonth, endDateYear))
                view?.showEndDateView()
            }
        }

        view?.updateSummary(workExperience.description)
        view?.initViews(!hasNoPreviousExperience)
    }

    fun selectCompany(id: Int, name: String) {
        // The raw name is remembered so a later onCompanyChanged with the same text keeps
        // companyNameId.
        companyName = name
        workExperience = workExperience?.copy(
            companyName = name,
            companyNameId = id
        )
    }

    // Reset the cached companyId
    fun onCompanyChanged(name: String) {
        // Example: after selectCompany(12, "Acme"), a change event with "Acme" keeps id 12, while
        // "Acme Ltd" stores the trimmed text and clears companyNameId, so the name is no longer
        // tied to the chosen suggestion. The comparison uses the untrimmed text.
        val lastKnownCompanyName = companyName
        if (name != lastKnownCompanyName) {
            companyName = name.trim()
            workExperience = workExperience?.copy(companyName = name.trim(), companyNameId = null)
        }
    }

    fun selectCountry(countrySuggestion: CountrySuggestion) {
        selectedCountry = countrySuggestion
        // Changing country clears region and district, so an NZ entry must pick them again to pass
        // validateRegionDistrict.
        workExperience = workExperience?.copy(
            countryId = countrySuggestion.countryId,
            countryCode = countrySuggestion.code,
            regionId = null,
            districtId = null
        )

        if (countrySuggestion.code == "NZ") {
            view?.showRegionDistrictView()
        } else {
            view?.hideRegionDistrictView()
        }
    }

    // Reset the cached countryId
    fun onCountryChanged(name: String) {
        // Text that no longer equals the chosen suggestion's name drops the whole location,
        // leaving countryCode null so validateCountry fails until selectCountry runs again.
        if (name != selectedCountry?.name) {
            selectedCountry = null
            workExperience = workExperience?.copy(
                countryId = null,
                countryCode = null,
                regionId = null,
                districtId = null
            )
            view?.hideRegionDistrictView()
            view?.resetRegionDistrictView()
        }
    }

    /**
     * When the country is NZ, a call without districtId leaves the entry failing
     * validateRegionDistrict, which needs both ids.
     */
    fun selectRegionDistrict(regionId: Int, districtId: Int? = null) {
        workExperience = workExperience?.copy(regionId = regionId, districtId = districtId)
    }

    fun selectStartDate(month: Int, year: Int) {
        workExperience = workExperience?.copy(
            startDateMonth = month,
            startDateYear = year
        )
    }

    fun selectEndDate(month: Int, year: Int) {
        workExperience = workExperience?.copy(
            endDateMonth = month,
            endDateYear = year
        )
    }

    fun selectCurrent(isEmployed: Boolean) {
        if (isEmployed) {
            // User is currently employed at this experience so there's no end date
            workExperience = workExperience?.copy(
                endDateMonth = null,
                endDateYear = null,
                isCurrent = isEmployed
            )
            view?.hideEndDateView()
            view?.resetEndDateView()
        } else {
            // User is not employed at this experience anymore, so show the end date field
            workExperience = workExperience?.copy(isCurrent = isEmployed)
            view?.showEndDateView()
        }
    }

    fun showStartDateDialog() {
        val startDateMonth = workExperience?.startDateMonth
        val startDateYear = workExperience?.startDateYear

        view?.showStartDateDialog(startDateMonth, startDateYear)
    }

    fun showEndDateDialog() {
        val endDateMonth = workExperience?.endDateMonth
        val endDateYear = workExperience?.endDateYear

        view?.showEndDateDialog(endDateMonth, endDateYear)
    }

    /**
     * Trimmed job title and description are taken from the view before checking. The
     * non-short-circuit and runs every check so each failing field shows its own error, while &&
     * makes the region/district check, and its error, run only when the country is valid.
     */
    fun validate(): Boolean {
        workExperience = workExperience?.copy(
            jobTitle = view?.jobTitle?.trim(),
            description = view?.description?.trim()
        )

        return validateDescription() and
                validateCompany() and
                validateJobTitle() and
                (validateCountry() && validateRegionDistrict()) and
                validateStartDate() and
                validateEndDate()
    }

    /**
     * Clears all seven field errors; validate itself only shows errors and never hides ones shown
     * earlier.
     */
    fun resetValidation() {
        view?.apply {
            hideDescriptionError()
            hideCompanyError()
            hideJobTitleError()
            hideCountryError()
            hideRegionDistrictError()
            hideStartDateError()
            hideEndDateError()
        }
    }

    private fun validateDescription(): Boolean {
        return when {
            // The description is required only when remote config says so; otherwise it always
            // passes and no error is shown.
            !remoteConfigManager.isExperienceDescriptionMandatory() -> true
            else -> workExperience?.description.isNullOrBlank().not().also { valid ->
                if (!valid) {
                    view?.showDescriptionRequiredError()
                }
            }
        }
    }

    private fun validateCompany(): Boolean {
        // isNullOrBlank rejects null, empty and whitespace-only values; the same rule applies to
        // job title and country code below.
        return workExperience?.companyName.isNullOrBlank().not().also { valid ->
            if (!valid) {
                view?.showCompanyRequiredError()
            }
        }
    }

    private fun validateJobTitle(): Boolean {
        return workExperience?.jobTitle.isNullOrBlank().not().also { valid ->
            if (!valid) {
                view?.showJobTitleRequiredError()
            }
        }
    }

    private fun validateCountry(): Boolean {
        return workExperience?.countryCode.isNullOrBlank().not().also { valid ->
            if (!valid) {
                view?.showCountryRequiredError()
            }
        }
    }

    private fun validateRegionDistrict(): Boolean {
        return when (workExperience?.countryCode) {
            "NZ" -> {
                // Only NZ entries need a location below country level, and they need both regionId
                // and districtId; a missing country code counts as valid here.
                workExperience?.regionId != null && workExperience?.districtId != null
            }
            else -> true
        }.also { valid ->
            if (!valid) {
                view?.showRegionDistrictRequiredError()
            }
        }
    }

    private fun validateStartDate(): Boolean {
        return (workExperience?.startDateMonth != null && workExperience?.startDateYear != null).also { valid ->
            if (!valid) {
                view?.showStartDateRequiredError()
            }
        }
    }

    private fun validateEndDate(): Boolean {
        // Outcomes: not current and no full end date fails with the required error; a full end
        // date is compared with the start regardless of isCurrent; current with no end date
        // passes.
        val isCurrent = workExperience?.isCurrent == true
        val noEndDate = workExperience?.endDateMonth == null || workExperience?.endDateYear == null

        return when {
            isCurrent || !noEndDate -> when {
                !noEndDate -> {
                    // Missing years count as 0. Example: start 2020 with end 2019 fails; start
                    // 3/2020 with end 3/2020 passes because equal months are accepted, while end
                    // 2/2020 fails.
                    val endDateYear = workExperience?.endDateYear ?: 0
                    val startDateYear = workExperience?.startDateYear ?: 0

                    when {
                        // Check whether the year is correct
                        endDateYear > startDateYear -> true
                        // Check whether the years are the same but the month makes sense
                        endDateYear == startDateYear -> {
                            (workExperience?.endDateMonth ?: 0 >= workExperience?.startDateMonth ?: 0)
                        }
                        // Otherwise the date range isn't valid
                        else -> false
                    }
                }
                else -> true
            }.also { valid ->
                if (!valid) {
                    view?.showEndDateBehindStartDateError()
                }
            }
            else -> {
                view?.showEndDateRequiredError()
                false
            }
        }
    }

    /**
     * The presenter reads jobTitle and description from the view only when validating or saving;
     * everything else it pushes through the methods below.
     */
    interface UpdateExperienceView : MVPView {
        val jobTitle: String?
        val description: String?

        fun showError(error: Throwable)

        fun showLoadingBlocking()

        fun hideLoadingBlocking()

        fun showHideExperienceSection(visible: Boolean)

        fun showGenericError()

        fun initViews(hasPreviousExperience: Boolean)

        fun updateCompany(companyName: String?)

        fun updateJobTitle(jobTitle: String?)

        fun updateCountry(name: String)

        fun showRegionDistrictView()

        fun hideRegionDistrictView()

        fun updateRegionDistrictView(name: String)

        fun updateStartDate(startDate: String)

        fun updateEndDate(endDate: String)

        fun updateCurrent(isCurrent: Boolean)

        fun updateSummary(description: String?)

        fun onExperienceAdded(workExperience: WorkExperience)

        fun onExperienceEdited(workExperience: WorkExperience)

        fun onExperiencesChanged()

        fun onExperiencesDeleted(workExperienceId: Int)

        fun showStartDateDialog(initialMonth: Int?, initialYear: Int?)

        fun showEndDateDialog(initialMonth: Int?, initialYear: Int?)

        fun showStartDateRequiredError()

        fun showEndDateRequiredError()

        fun showEndDateBehindStartDateError()

        fun showCompanyRequiredError()

        fun showJobTitleRequiredError()

        fun showCountryRequiredError()

        fun showRegionDistrictRequiredError()

        fun showDescriptionRequiredError()

        fun hideStartDateError()

        fun hideEndDateError()

        fun hideCompanyError()

        fun hideJobTitleError()

        fun hideCountryError()

        fun hideRegionDistrictError()

        fun hideDescriptionError()

        fun showEndDateView()

        fun hideEndDateView()

        fun resetEndDateView()

        fun resetRegionDistrictView()

        fun showRenderLoadingBlocking()

        fun hideRenderLoadingBlocking()
    }

    private companion object {
        /**
         * Bundle key for hasNoPreviousExperience, which is saved by hand because it is not an
         * Icepick field.
         */
        const val KEY_NO_PREVIOUS_EXPERIENCE = "hasNoPreviousExperience"
    }
}
