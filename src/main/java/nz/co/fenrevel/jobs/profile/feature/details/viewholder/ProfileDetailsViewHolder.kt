/*
 * Binds a job profile into a list item. Name, email and phone are set directly. The subtitle is
 * filled in later, once a short location has been resolved off the main thread. A privacy spinner
 * maps positions 0 to 2 onto visibility settings and reports user choices to
 * updateVisibilityListener. The location subscription is kept in disposable so that onRecycled can
 * cancel it when the holder is reused.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.hadisatrio.optional.Optional
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager
import nz.co.fenrevel.jobs.profile.feature.details.ProfilePrivacyArrayAdapter
import nz.co.fenrevel.jobs.profile.util.countryDisplayName
import nz.co.fenrevel.jobs.profile.util.getShortDisplayLocation
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileVisibilitySettings
import timber.log.Timber

class ProfileDetailsViewHolder constructor(
    private val fragment: Fragment,
    parent: ViewGroup,
    itemView: View,
    private val updateVisibilityListener: OnProfileVisibilityUpdatedListener,
    private val updatePersonalDetailsListener: UpdatePersonalDetailsListener
) : BaseProfileDetailsViewHolder(parent, itemView) {

    /**
     * Holds the subscription from the latest updateViewHolder call. It is null until the first
     * bind.
     */
    private var disposable: Disposable? = null

    init {
        // Assigns both lateinit fields below. Reading either one before this injection would
        // throw.
        fragment.getProfileDetailsComponent().inject(this)
    }

    @Inject
    lateinit var localitiesManager: JobsProfileLocalitiesManager

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    override fun onRecycled() {
        // Does nothing if nothing has been bound, and only disposes a subscription that is still
        // active.
        disposable?.run { if (!isDisposed) dispose() }
    }

    override fun updateViewHolder(profile: JobProfile) {
        val resources = itemView.resources

        val nameTextView = itemView.findViewById<TextView>(R.id.nameTextView)
        nameTextView.text = profile.basics.name

        val location = profile.basics.location
        // The lookup runs on the io scheduler, and its result is delivered on the main thread
        // because the callback writes to views.
        disposable = location.getShortDisplayLocation(
            localitiesManager
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Optional<String>> {
                override fun accept(shortDisplayLocation: Optional<String>) {
                    // Falls back to the country display name when no short location was resolved.
                    val displayLocation: String = if (!shortDisplayLocation.isPresent) {
                        profile.basics.location.countryDisplayName
                    } else {
                        shortDisplayLocation.get()
                    }

                    val roleName = profile.basics.label
                    val subtitleTextView = itemView.findViewById<TextView>(R.id.subTitleTextView)
                    val subtitleText: String

                    // With both a label and a location, the two are formatted into one string.
                    // With only one, that value is shown alone. With neither, the subtitle is
                    // empty. For example, a blank label with the location "Auckland" gives just
                    // "Auckland".
                    if (!roleName.isNullOrBlank() && !displayLocation.isNullOrBlank()) {
                        subtitleText = resources.getString(R.string.profile_details_subtitle, profile.basics.label, displayLocation)
                    } else if (!roleName.isNullOrBlank()) {
                        subtitleText = roleName
                    } else if (displayLocation.isNullOrBlank()) {
                        subtitleText = ""
                    } else {
                        subtitleText = displayLocation
                    }

                    subtitleTextView.text = subtitleText
                }
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    // A failure is only logged, so the subtitle keeps whatever text it already
                    // had.
                    Timber.w(throwable, "Could not find location")
                }
            })

        val emailTextView = itemView.findViewById<TextView>(R.id.emailTextView)
        emailTextView.text = profile.basics.email

        val phoneTextView = itemView.findViewById<TextView>(R.id.phoneNumberTextView)
        // Without a prefix, only the number is shown, which may be null. With a prefix, the prefix
        // and number are formatted together.
        val fullPhoneNumber =
            if (profile.basics.phone?.prefix == null) {
                profile.basics.phone?.number
            } else {
                resources.getString(R.string.profile_details_phone_number, profile.basics.phone?.prefix, profile.basics.phone?.number)
            }
        phoneTextView.text = fullPhoneNumber

        // Hidden only when the phone object itself is null.
        phoneTextView.visibility = if (profile.basics.phone == null) View.GONE else View.VISIBLE

        // Reverses the enum ordering. With N enum entries, intValue v maps to position N - 2 - v,
        // so a larger intValue lands nearer the top. UNKNOWN gives -1, which matches no case in
        // processPrivacyTextSummaryVisibility.
        val privacySelection =
            if (profile.settings.visibility == JobProfileVisibilitySettings.UNKNOWN)
                -1
            else
                JobProfileVisibilitySettings.values().size - 2 - profile.settings.visibility.intValue

        // The last argument repeats the privacySelection formula but has no UNKNOWN case.
        val adapter = ProfilePrivacyArrayAdapter(
            fragment.requireContext(),
            resources.getStringArray(R.array.profile_details_privacy_options_titles),
            resources.getStringArray(R.array.profile_details_privacy_options_descriptions),
            JobProfileVisibilitySettings.values().size
                - 2
                - profile.settings.visibility.intValue
        )
        itemView.findViewById<Spinner>(R.id.privacySpinner).adapter = adapter

        // clear the listener so setting the initial selection doesn't fire onItemSelected
        itemView.findViewById<Spinner>(R.id.privacySpinner).onItemSelectedListener = null

        // have to notify the adapter because we set the listener to null
        adapter.notifyDataSetChanged()

        // Passing false disables the selection animation. The selection is applied while no
        // listener is attached, so no update is sent back.
        itemView.findViewById<Spinner>(R.id.privacySpinner).setSelection(privacySelection, false)
        // Called by hand because the detached listener would otherwise have refreshed the summary.
        processPrivacyTextSummaryVisibility(privacySelection)

        itemView.findViewById<Spinner>(R.id.privacySpinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                Log.d("Profilevisibility", "onItemSelected position " + position)

                processPrivacyTextSummaryVisibility(position)

                // Position 0 maps to FULL, 1 to LIMITED and 2 to NOTHING. Any other position
                // returns early and skips the adapter update below.
                when (position) {
                    0 -> updateVisibilityListener.updateVisibility(JobProfileVisibilitySettings.FULL)
                    1 -> updateVisibilityListener.updateVisibility(JobProfileVisibilitySettings.LIMITED)
                    2 -> updateVisibilityListener.updateVisibility(JobProfileVisibilitySettings.NOTHING)
                    else -> return
                }
                // Stores the new position on the adapter and redraws it, so the adapter reflects
                // the user's choice.
                adapter.currentProfileVisibility = position
                adapter.notifyDataSetChanged()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        itemView.findViewById<ImageButton>(R.id.editImageButton)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The analytics event is sent before the edit request is passed on.
                    analyticsLogger.sendButtonClickEvent(
                        "profile",
                        "profile-edit-personal-details"
                    )
                    updatePersonalDetailsListener.onEditPersonalDetails()
                }
            })
    }

    /**
     * Position 0 hides the summary, while 1 and 2 show the limited or hidden text. Any other
     * value, such as -1, leaves the view as it was.
     */
    private fun processPrivacyTextSummaryVisibility(position: Int) {
        val privacySummaryText = itemView.findViewById<TextView>(R.id.privacySummaryText)
        val context = privacySummaryText.context
        when (position) {
            0 -> privacySummaryText.visibility = View.GONE
            1 -> {
                privacySummaryText.visibility = View.VISIBLE
                privacySummaryText.text = context.getString(R.string.profile_details_privacy_summary_limited)
            }
            2 -> {
                privacySummaryText.visibility = View.VISIBLE
                privacySummaryText.text = context.getString(R.string.profile_details_privacy_summary_hidden)
            }
        }
    }

    interface UpdatePersonalDetailsListener {
        fun onEditPersonalDetails()
    }

    interface OnProfileVisibilityUpdatedListener {
        fun updateVisibility(visibility: JobProfileVisibilitySettings)
    }

    fun openPrivacySpinner() {
        // Opens the spinner's dropdown from code, just as a tap would.
        itemView.findViewById<Spinner>(R.id.privacySpinner).performClick()
    }

    companion object {

        fun newInstance(
            fragment: Fragment,
            parent: ViewGroup,
            listener: UpdatePersonalDetailsListener,
            updateVisibilityListener: OnProfileVisibilityUpdatedListener
        ): ProfileDetailsViewHolder {
            // Passing false keeps the view detached, while parent still supplies the layout
            // params.
            val view = LayoutInflater.from(fragment.context)
                .inflate(R.layout.item_profile_details, parent, false)
            // newInstance takes listener before updateVisibilityListener, but the constructor
            // takes them the other way round. This call passes them in the constructor's order.
            return ProfileDetailsViewHolder(fragment, parent, view, updateVisibilityListener, listener)
        }
    }
}
