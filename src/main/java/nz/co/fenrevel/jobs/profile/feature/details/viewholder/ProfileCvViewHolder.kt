/*
 * Binds the profile's CV resource into a list row, showing either an add-CV empty state or a CV
 * button with a remove button. When a CV exists, the button shows a loading label while
 * ProfileManager resolves the file's display name on the io scheduler, and the name is then set on
 * the main thread. That subscription is held in disposables and cleared when the row is recycled.
 * View and remove taps pass the document id and resource id to OnUpdateCvClickListener, and each
 * also sends an analytics button event.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.item_profile_cv.view.*
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.util.cvJobResource
import nz.co.fenrevel.wrapper.model.JobProfile
import timber.log.Timber

class ProfileCvViewHolder(
    private val fragment: Fragment,
    parent: ViewGroup,
    itemView: View,
    private val listener: OnUpdateCvClickListener
) : BaseProfileDetailsViewHolder(parent, itemView) {

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    @Inject
    lateinit var profileManager: ProfileManager

    private val disposables = CompositeDisposable()

    init {
        fragment.getProfileDetailsComponent().inject(this)
    }

    /**
     * Disposing the pending name lookup stops a late result from writing its name into a row that
     * has been reused.
     */
    override fun onRecycled() {
        disposables.clear()
    }

    override fun updateViewHolder(profile: JobProfile) {
        val cvJobResource = profile.cvJobResource
        val resourceId = cvJobResource?.resourceId
        // The resource key must parse as a decimal integer; String.toInt throws on any other text.
        val documentId = cvJobResource?.resourceKey?.toInt()
        // If any of the three is missing, the empty state is shown. For example, a resource with
        // an id but no key has no document id to open.
        if (cvJobResource == null || resourceId == null || documentId == null) {
            showEmptyState()
        } else {
            itemView.emptyStateContainer.visibility = View.GONE
            itemView.cvContainer.visibility = View.VISIBLE
            // The placeholder stays if the lookup returns an empty optional or fails.
            itemView.cvButton.text = fragment.getString(R.string.cv_name_loading)
            profileManager.retrieveResourceDisplayName(cvJobResource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { optional ->
                        if (optional.isPresent) {
                            val fileName = optional.get()
                            itemView.cvButton.text = fileName
                        }
                    },
                    {
                        // Failure is only logged, and the row keeps the loading label and stays
                        // clickable.
                        Timber.w(it, "Could not find document")
                    }
                ).addTo(disposables)
            // The click listeners capture the ids already checked as non-null in this bind.
            itemView.cvButton.setOnClickListener {
                listener.onViewCvClick(documentId = documentId)
                analyticsLogger.sendButtonClickEvent(
                    screenName = "profile",
                    buttonName = "profile-cv-view"
                )
            }
            itemView.removeCvButton.setOnClickListener {
                listener.onRemoveCvClick(resourceId = resourceId)
                analyticsLogger.sendButtonClickEvent(
                    screenName = "profile",
                    buttonName = "profile-cv-remove"
                )
            }
        }
    }

    /**
     * Hides the CV container and fills the shared empty-state panel with CV-specific text, image
     * and call-to-action before showing it.
     */
    private fun showEmptyState() {
        itemView.cvContainer.visibility = View.GONE
        itemView.emptyStateContainer.apply {
            titleTextView.setText(R.string.profile_details_cv)
            imageView.setImageResource(R.drawable.vd_empty_state_cv)
            descriptionTextView.setText(R.string.profile_details_empty_state_cv_description)
            callToActionButton.setText(R.string.profile_details_empty_state_cv_call_to_action)
            callToActionButton.setOnClickListener {
                listener.onAddCvClick()
                analyticsLogger.sendButtonClickEvent(
                    screenName = "profile",
                    buttonName = "profile-cta-add-cv"
                )
            }
            visibility = View.VISIBLE
        }
    }

    interface OnUpdateCvClickListener {
        fun onAddCvClick()
        fun onViewCvClick(documentId: Int)
        fun onRemoveCvClick(resourceId: Int)
    }

    companion object {

        fun newInstance(fragment: Fragment, parent: ViewGroup, listener: OnUpdateCvClickListener): ProfileCvViewHolder {
            // Inflates without attaching, since the list attaches the row itself.
            val view = LayoutInflater.from(fragment.context).inflate(R.layout.item_profile_cv, parent, false)
            return ProfileCvViewHolder(fragment, parent, view, listener)
        }
    }
}
