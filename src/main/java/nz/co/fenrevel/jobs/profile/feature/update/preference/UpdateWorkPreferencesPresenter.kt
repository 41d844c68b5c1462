/*
 * Holds a working WorkPreference for the edit screen, updates it from view events (locations,
 * category and pay), and shows each change in the view. setupView picks the starting preference
 * and restoreViews then replays it into the view. Name and pay-label lookups run through RxJava
 * and land on the main thread, with their subscriptions kept in one CompositeDisposable that is
 * cleared in onDestroy. save validates the form, sends the view's current values with profileId,
 * and either closes the view with the result or shows the error. The two @State fields survive
 * recreation through Icepick.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference

import android.os.Bundle

import icepick.Icepick
import icepick.State

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem
import nz.co.fenrevel.jobs.profile.manager.PayValueManager
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.wrapper.model.PayType
import nz.co.fenrevel.wrapper.model.WorkLocation
import nz.co.fenrevel.wrapper.model.WorkPreference
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.PayValue

import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

@Suppress("TooManyFunctions")
class UpdateWorkPreferencesPresenter(
    private val profileManager: ProfileManager,
    private val localitiesManager: JobsProfileLocalitiesManager,
    private val categoryManager: JobsProfileCategoriesManager,
    private val payValueManager: PayValueManager
) : MVPPresenter<UpdateWorkPreferencesPresenter.ProfileUpdateWorkPreferencesView>() {

    /**
     * Working copy; every mutator swaps in a copy(), so while this is null those calls leave it
     * null and the edit is dropped.
     */
    @State
    @JvmField
    var workPreference: WorkPreference? = null

    /**
     * Id passed to updateWorkPreferences; save returns without a request while this is null.
     */
    @State
    @JvmField
    var profileId: Int? = null

    /**
     * clear() disposes pending lookups but keeps the container usable, so later adds still work.
     */
    private var disposable = CompositeDisposable()

    override fun onDestroy() {
        disposable.clear()
    }

    fun setupView() {
        // Only asks the view for a preference when none was restored, so restored state is not
        // overwritten.
        workPreference = workPreference ?: view?.getUpdatedWorkPreferences(workPreference)
        view?.apply {
            // Shown only when weeksNotice is set; a value such as 3 matches no entry and maps to
            // PleaseSelectNoticePeriod.
            workPreference?.weeksNotice?.let { showNoticePeriod(NoticePeriod.fromWeeksNotice(it)) }
            showRightToWork(workPreference)
            showWorkType(workPreference)
        }
    }

    fun restoreViews() {
        // Only the first industry is replayed, matching setPreferredCategory, which stores a
        // single-item list.
        workPreference?.industries?.firstOrNull()?.let {
            setPreferredCategory(it)
        }

        // Each item is a WorkLocation and so goes to the private overload; since it is already in
        // the list, only its name is fetched and shown.
        workPreference?.locations?.let { locations ->
            locations.forEach { addLocation(it) }
        }

        val payType = workPreference?.payType
        val payAmount = workPreference?.payAmount

        // Pay is shown only when both parts are set and the type is not UNKNOWN; otherwise the pay
        // field is left untouched.
        if (payAmount != null && payType != null && payType != PayType.UNKNOWN) {
            disposable.add(payValueManager
                .getPayDisplayValue(payType, payAmount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { optionalPayValue ->
                    view?.apply {
                        // The looked-up PayValue may be null, so the raw amount and the view's
                        // yearly and monthly format strings are passed alongside it.
                        setPayPreferences(
                            payValueManager.getDisplayValue(
                                optionalPayValue.orNull(),
                                payAmount,
                                yearlyFormatString,
                                monthlyFormatString
                            )
                        )
                    }
                }
            )
        }

        updateVisibilityState()
    }

    val payType
        get() = workPreference?.payType

    val payAmount
        get() = workPreference?.payAmount

    fun validate(): Boolean {
        // Validity depends only on the view's current right-to-work answer, not on the stored
        // preference.
        val rightToWork = view?.getUpdatedWorkPreferences(workPreference)?.rightToWork
        val isValid = rightToWork != null

        if (isValid) {
            view?.hideRightToWorkRequiredError()
        } else {
            view?.showRightToWorkRequiredError()
        }

        return isValid
    }

    fun save(onSuccess: (() -> Unit)? = null) {
        if (!validate()) return

        // The request sends the view's current values rather than workPreference, and the method
        // returns silently if the view is gone or profileId is null.
        val updatedPreference = view?.getUpdatedWorkPreferences(workPreference) ?: return
        val workPreferenceId = profileId ?: return

        view?.showSavingDialog()

        profileManager
            .updateWorkPreferences(workPreferenceId, updatedPreference)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: Response<GenericResponse> ->
                val body = response.body()
                // A non-success status, a null body or isSuccess false is thrown inside the
                // success lambda; RxJava 2 routes that to the error lambda, which dismisses the
                // dialog and shows the error.
                if (response.isSuccessful && body != null && body.isSuccess) {
                    Timber.i("Updated work preferences")
                    view?.dismissSavingDialog()
                    view?.finishWithResult(updatedPreference)
                    // Runs only after the view has been given the result.
                    onSuccess?.invoke()
                } else {
                    throw HttpException(response)
                }
            },
            { ex ->
                Timber.e(ex, "Could not update details")
                view?.dismissSavingDialog()
                view?.showError(ex)
            })
            .addTo(disposable)
    }

    fun addLocation(item: MultiLevelItem) {
        // Only child items with a parentId can be added; a top-level region throws.
        val parentId = item.parentId
            ?: throw IllegalStateException("Cannot select a region.")
        val location = WorkLocation(parentId.toInt(), item.id.toInt())
        val locations = workPreference?.locations ?: emptyList()
        // A duplicate is reported to the view and does not count toward the limit.
        if (locations.contains(location)) {
            view?.showLocationAlreadySelected()
        } else {
            val size = workPreference?.locations?.size ?: 0
            // With three locations already stored, a fourth throws instead of being added.
            if (size >= 3) {
                throw IllegalStateException("Cannot add more than three locations")
            } else {
                addLocation(location)
                updateVisibilityState()
            }
        }
    }

    fun removeLocation(location: String, workLocation: WorkLocation) {
        // minus drops only the first equal WorkLocation; the view removes its entry by display
        // name.
        workPreference = workPreference?.copy(locations = workPreference?.locations?.minus(workLocation))
        view?.removeLocation(location)
        updateVisibilityState()
    }

    private fun addLocation(location: WorkLocation) {
        val locations = workPreference?.locations ?: emptyList()
        // Guard keeps restoreViews from duplicating entries that are already stored.
        if (!locations.contains(location)) {
            val updated = locations.plus(location)
            workPreference = workPreference?.copy(locations = updated)
        }

        // An empty lookup leaves the view unchanged; errors are only logged.
        disposable.add(
            localitiesManager
                .getRegionOrDistrictName(location.regionId, location.districtId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ optionalName ->
                    optionalName.ifPresent { name -> view?.addLocation(name, location) }
                }, { throwable ->
                    Timber.e(throwable, "Could not load location name")
                })
        )
    }

    private fun updateVisibilityState() {
        // Example: two locations give (true, false) and three give (true, true); isFull uses the
        // same limit of three as addLocation.
        val hasLocations = (workPreference?.locations?.size ?: 0) > 0
        val isFull = (workPreference?.locations?.size ?: 0) >= 3
        view?.toggleEmptyLocationState(hasLocations, isFull)
    }

    fun setPreferredCategory(category: Int) {
        // get the first one and check if it matches
        if (workPreference?.industries?.firstOrNull() != category) {
            // Replaces the whole list, so only one category is kept.
            workPreference = workPreference?.copy(industries = listOf(category))
        }

        // get the label and set it in the view
        disposable.add(
            categoryManager
                .getCategoryNameById(category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { optionalName ->
                    optionalName.ifPresent { name -> view?.setCategory(name) }
                }
        )
    }

    fun resetPreferredCategory() {
        // Clears the stored industries and blanks the label without any lookup.
        workPreference = workPreference?.copy(industries = emptyList())
        view?.setCategory("")
    }

    fun setPayPreference(payType: PayType, payValue: PayValue) {
        // The stored amount is payValue.value, and the same value is used to build the label
        // below.
        workPreference = workPreference?.copy(
            payType = payType,
            payAmount = payValue.value
        )

        view?.apply {
            setPayPreferences(payValueManager.getDisplayValue(
                payValue,
                payValue.value,
                yearlyFormatString,
                monthlyFormatString
            ))
        }
    }

    fun resetPayPreference() {
        // Both pay fields are cleared together, so restoreViews will skip pay afterwards.
        workPreference = workPreference?.copy(payType = null, payAmount = null)
        view?.setPayPreferences("")
    }

    override fun onRestoreState(bundle: Bundle?) {
        // Parent state is restored before the @State fields, the reverse of the order in
        // onSaveState.
        super.onRestoreState(bundle)
        Icepick.restoreInstanceState(this, bundle)
    }

    override fun onSaveState(outState: Bundle) {
        Icepick.saveInstanceState(this, outState)
        super.onSaveState(outState)
    }

    interface ProfileUpdateWorkPreferencesView : MVPView {

        /**
         * Receives the current preference and returns the view's edited version of it, or null.
         */
        fun getUpdatedWorkPreferences(workPreference: WorkPreference?): WorkPreference?

        fun showRightToWork(workPreference: WorkPreference?)

        fun showWorkType(workPreference: WorkPreference?)

        fun addLocation(name: String, location: WorkLocation)

        fun setCategory(name: String)

        fun showError(throwable: Throwable)

        fun showSavingDialog()

        fun dismissSavingDialog()

        fun finishWithResult(workPreference: WorkPreference)

        fun showNoticePeriod(noticePeriod: NoticePeriod)

        fun removeLocation(name: String)

        fun toggleEmptyLocationState(hasLocations: Boolean, isFull: Boolean)

        /**
         * A null or empty string clears the pay label.
         */
        fun setPayPreferences(payPreference: String?)

        val yearlyFormatString: String

        val monthlyFormatString: String

        fun showRightToWorkRequiredError()

        fun hideRightToWorkRequiredError()

        fun showLocationAlreadySelected()
    }

    /**
     * weeksNotice is null only for the placeholder entry.
     */
    enum class NoticePeriod(
        val weeksNotice: Int?
    ) {
        PleaseSelectNoticePeriod(null),
        AvailableNow(0),
        OneWeek(1),
        TwoWeeks(2),
        FourWeeks(4),
        EightWeeks(8);

        companion object {
            fun fromWeeksNotice(weeksNotice: Int): NoticePeriod {
                // Matches on exact weeks; for example 2 gives TwoWeeks, and unmatched values fall
                // back to PleaseSelectNoticePeriod.
                return values().firstOrNull { period -> period.weeksNotice == weeksNotice } ?: PleaseSelectNoticePeriod
            }
        }
    }
}
