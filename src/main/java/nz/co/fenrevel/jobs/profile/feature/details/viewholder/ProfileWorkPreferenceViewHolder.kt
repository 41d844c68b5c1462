/*
 * Renders a job profile's work preferences into one list row: location, work type, salary,
 * categories, notice period and right to work, plus an edit button. Dependencies are injected from
 * the fragment's profile details component in the constructor, so every manager is ready before
 * the first bind. Location, category and salary text is resolved on the io scheduler and applied
 * on the main thread. Those subscriptions collect in one CompositeDisposable that is cleared when
 * the row is recycled. Every field is written through setTextOrDefault, which shows a disabled
 * placeholder for blank text and makes the view visible again after an error has hidden it.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.hadisatrio.optional.Optional
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nz.co.fenrevel.common.widget.DrawableCompatTextView
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager
import nz.co.fenrevel.jobs.profile.manager.PayValueManager
import nz.co.fenrevel.jobs.profile.util.getDisplayLocation
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.PayType
import nz.co.fenrevel.wrapper.model.WorkPreference
import timber.log.Timber

class ProfileWorkPreferenceViewHolder(
        private val fragment: Fragment,
        parent: ViewGroup,
        itemView: View,
        private val listener: EditWorkPreferencesListener
) : BaseProfileDetailsViewHolder(parent, itemView) {

    companion object {
        /**
         * Inflates with attachToRoot false because the parent list attaches the row itself; the
         * fragment's context supplies the inflater.
         */
        fun newInstance(
                fragment: Fragment,
                parent: ViewGroup,
                listener: EditWorkPreferencesListener
        ): ProfileWorkPreferenceViewHolder {
            return ProfileWorkPreferenceViewHolder(
                    fragment,
                    parent,
                    LayoutInflater.from(fragment.context).inflate(R.layout.item_profile_work_preference, parent, false),
                    listener
            )
        }
    }

    /**
     * Called only from the edit button's click handler, after the analytics event is sent.
     */
    interface EditWorkPreferencesListener {
        fun onEditWorkPreferences()
    }

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    @Inject
    lateinit var categoriesManager: JobsProfileCategoriesManager

    @Inject
    lateinit var localitiesManager: JobsProfileLocalitiesManager

    @Inject
    internal lateinit var payValueManager: PayValueManager

    /**
     * Holds every pending lookup started by the render methods and is emptied only in onRecycled.
     */
    private val disposables = CompositeDisposable()

    init {
        // Injection has to run here, before updateViewHolder, because the lateinit managers would
        // throw if read while unset.
        fragment.getProfileDetailsComponent().inject(this)
    }

    private fun renderSalary(workPreference: WorkPreference) {
        val payValueTextView = itemView.findViewById<DrawableCompatTextView>(R.id.salaryTextView)

        // Salary counts as set up only when the type is not UNKNOWN and an amount exists; for
        // example, a pay type with a null amount shows salary_empty with no lookup.
        val isSetUp = workPreference.payType != PayType.UNKNOWN && workPreference.payAmount != null
        if (!isSetUp) {
            payValueTextView.setTextOrDefault(R.string.salary_empty)
            return
        }

        // The loading text stays, disabled, until the asynchronous display value arrives or an
        // error hides the view.
        payValueTextView.setTextOrDefault(R.string.salary_loading)

        Pair(workPreference.payType, workPreference.payAmount)
                .let { pair ->
                    val type = pair.first
                    val value = pair.second
                    // A null pay type passes the UNKNOWN comparison above, so it is caught here:
                    // no lookup starts and the loading text remains.
                    if (type != null && value != null) {
                        disposables.add(
                                payValueManager
                                        .getPayDisplayValue(type, value)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                                { optPayValue ->
                                                    val context = fragment.requireContext()
                                                    // getDisplayValue gets the possibly null looked-up
                                                    // value, the raw amount and both format strings; a
                                                    // blank result falls back to salary_empty.
                                                    itemView.findViewById<DrawableCompatTextView>(R.id.salaryTextView).setTextOrDefault(
                                                            R.string.salary_empty,
                                                            payValueManager.getDisplayValue(
                                                                    optPayValue.orNull(),
                                                                    value,
                                                                    context.getString(R.string.yearly_format_string),
                                                                    context.getString(R.string.hourly_format_string)
                                                            )
                                                    )
                                                },
                                                { e: Throwable ->
                                                    Timber.w(e, "Could not load pay options")
                                                    // Any lookup failure hides the salary row. The next
                                                    // setTextOrDefault call on this view shows it again.
                                                    itemView.findViewById<DrawableCompatTextView>(R.id.salaryTextView).isVisible = false
                                                }
                                        )
                        )
                    }
                }
    }

    /**
     * With no work preference, no field is rewritten, so the views keep whatever they showed
     * before, but the edit button is still wired.
     */
    override fun updateViewHolder(profile: JobProfile) {
        val workPreference = profile.workPreference

        workPreference?.let {
            renderLocation(it)
            renderType(it)
            renderSalary(it)
            renderCategories(it)
            renderNotice(it)
            renderRightToWork(it)
        }

        // The click listener is replaced on every bind, so only the latest listener fires.
        itemView.findViewById<ImageButton>(R.id.editImageButton).setOnClickListener {
            analyticsLogger.sendButtonClickEvent("profile", "profile-edit-work-preference")
            listener.onEditWorkPreferences()
        }
    }

    override fun onRecycled() {
        // clear disposes pending lookups, so late results cannot write into a row reused for
        // another profile, and it leaves the container usable for the next bind.
        disposables.clear()
    }

    private fun renderLocation(workPreference: WorkPreference) {
        // A null location list is treated as empty.
        val locations = workPreference.locations.orEmpty()
        // Each location becomes one resolver built with the district/region separator and the
        // localities manager; these are combined below.
        val locationResolvers = locations.map {
            it.getDisplayLocation(
                    fragment.resources.getString(R.string.district_region_separator),
                    localitiesManager
            )
        }

        // Zipping an empty list would complete without emitting, which would leave the text unset,
        // so the placeholder is written directly instead.
        if (locationResolvers.isEmpty()) {
            itemView.findViewById<DrawableCompatTextView>(R.id.locationTextView).setTextOrDefault(R.string.location_empty)
            return
        }

        val resources = itemView.resources
        disposables.add(
                io.reactivex.Observable.zip(locationResolvers) {
                    it
                            .filterIsInstance<Optional<String>>()
                            .filter { opt -> opt.isPresent }
                            .map { opt -> opt.get() }
                }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { locationsList ->
                                    itemView.findViewById<DrawableCompatTextView>(R.id.locationTextView).setTextOrDefault(
                                            R.string.location_empty,
                                            locationsList.joinToString(resources.getString(R.string.locations_separator))
                                    )
                                },
                                { e: Throwable ->
                                    Timber.w(e, "Could find locations")
                                    // A failure in any single resolver hides the whole location
                                    // row.
                                    itemView.findViewById<DrawableCompatTextView>(R.id.locationTextView).isVisible = false
                                }
                        )
        )
    }

    private fun renderType(workPreference: WorkPreference) {
        val resources = itemView.resources

        // Labels are added in a fixed order, and null flags count as false. For example, fullTime
        // and contract true give the two labels joined by ", ". No flags give an empty string,
        // which shows type_empty disabled.
        val types = mutableListOf<String>()
        if (workPreference.fullTime == true) {
            types.add(resources.getString(R.string.type_full_time))
        }
        if (workPreference.partTime == true) {
            types.add(resources.getString(R.string.type_part_time))
        }
        if (workPreference.permanent == true) {
            types.add(resources.getString(R.string.type_permanent))
        }
        if (workPreference.contract == true) {
            types.add(resources.getString(R.string.type_contract_temp))
        }

        itemView.findViewById<DrawableCompatTextView>(R.id.typeTextView).setTextOrDefault(R.string.type_empty, types.joinToString())
    }

    private fun renderCategories(workPreference: WorkPreference) {
        // Each industry id is converted to Int and resolved by the categories manager, then
        // combined with zip, the same way as locations.
        val industryResolvers = workPreference.industries.orEmpty().map {
            categoriesManager
                    .getCategoryNameById(it.toInt())
        }

        // An early return is needed for the same reason as locations: zipping no resolvers emits
        // nothing.
        if (industryResolvers.isEmpty()) {
            itemView.findViewById<DrawableCompatTextView>(R.id.categoriesTextView).setTextOrDefault(R.string.industries_empty)
            return
        }

        disposables.add(
                io.reactivex.Observable.zip(industryResolvers) {
                    // Categories that resolve to absent are dropped, not shown.
                    it
                            .filterIsInstance<Optional<String>>()
                            .filter { opt -> opt.isPresent }
                            .map { opt -> opt.get() }
                }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { industries ->
                                    itemView.findViewById<DrawableCompatTextView>(R.id.categoriesTextView).setTextOrDefault(
                                            R.string.industries_empty,
                                            industries.joinToString()
                                    )
                                },
                                { e: Throwable ->
                                    Timber.w(e, "Could not find categories")
                                    // A failure in any category lookup hides the whole categories
                                    // row.
                                    itemView.findViewById<DrawableCompatTextView>(R.id.categoriesTextView).isVisible = false
                                }
                        )
        )
    }

    private fun renderNotice(workPreference: WorkPreference) {
        val resources = itemView.resources
        val notice = workPreference.weeksNotice

        // A null notice shows the placeholder. Zero gets its own string because plural resources
        // only pick a zero form in languages that require one.
        when (notice) {
            null -> itemView.findViewById<DrawableCompatTextView>(R.id.noticeTextView).setTextOrDefault(R.string.work_notice_in_weeks_empty)
            else -> {
                // For 3 weeks, getQuantityString picks the plural form for 3 and formats 3 into
                // it.
                val weeksNoticeString = when (notice) {
                    0 -> resources.getString(R.string.work_notice_in_weeks_zero)
                    else -> resources.getQuantityString(R.plurals.work_notice_in_weeks, notice, notice)
                }

                itemView.findViewById<DrawableCompatTextView>(R.id.noticeTextView).setTextOrDefault(R.string.work_notice_in_weeks_empty, weeksNoticeString)
            }
        }
    }

    private fun renderRightToWork(workPreference: WorkPreference) {
        // A tri-state value: null shows the placeholder, and true or false each map to a fixed
        // string, so the default is never shown for a non-null value.
        when (workPreference.rightToWork) {
            null -> itemView.findViewById<DrawableCompatTextView>(R.id.rightToWorkTextView).setTextOrDefault(R.string.right_to_work_empty)
            else -> {
                itemView.findViewById<DrawableCompatTextView>(R.id.rightToWorkTextView).setTextOrDefault(
                        R.string.right_to_work_empty,
                        fragment.resources.getString(
                                if (workPreference.rightToWork == true) R.string.right_to_work_true else R.string.right_to_work_false
                        )
                )
            }
        }
    }

    // Shows the default text disabled when text is missing or blank.
    private fun TextView.setTextOrDefault(defaultStringRes: Int, text: String? = null) {
        if (text.isNullOrBlank()) {
            setText(defaultStringRes)
            isEnabled = false
        } else {
            setText(text)
            isEnabled = true
        }
        // Visibility is restored on every write because the error handlers hide views and rows are
        // reused across binds.
        isVisible = true
    }
}
