/*
 * Binds a profile's certificates into a list row, showing either an empty-state panel with an add
 * call-to-action or a vertical list of RowItemView rows. The list is capped at an integer resource
 * limit, with a show-more toggle for the rest. Each bind clears and rebuilds the rows using the
 * toggle's current checked state, and the toggle's click listener then adds or removes the extra
 * rows in place. Add, edit and call-to-action taps are passed to OnUpdateCertificateClickListener,
 * and each also sends an analytics button event. Dependencies are injected from the fragment's
 * profile details component when the holder is constructed.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.math.min
import kotlinx.android.synthetic.main.item_profile_certificate.view.*
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.feature.details.view.RowItemView
import nz.co.fenrevel.wrapper.model.Certificate
import nz.co.fenrevel.wrapper.model.JobProfile

class ProfileCertificateViewHolder(
    private val fragment: Fragment,
    parent: ViewGroup,
    itemView: View,
    private val listener: OnUpdateCertificateClickListener
) : BaseProfileDetailsViewHolder(parent, itemView) {

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    private val disposables = CompositeDisposable()

    init {
        // Injection runs at construction so analyticsLogger is set before any bind or click;
        // reading the lateinit property earlier would throw.
        fragment.getProfileDetailsComponent().inject(this)
    }

    override fun onRecycled() {
        disposables.clear()
    }

    override fun updateViewHolder(profile: JobProfile) {
        val certificates = profile.certificates
        // A null list and an empty list both get the empty state.
        if (certificates.isNullOrEmpty()) {
            showEmptyState()
        } else {
            // Clears rows from the previous bind so that binding again does not append duplicates.
            itemView.certificatesLinearLayout.removeAllViews()
            profile.certificates?.let { certificates ->
                val certificateMaxLimit = fragment.resources.getInteger(R.integer.profile_certificate_limit)
                // With 5 certificates and a limit of 3, a checked toggle shows indices 0..4 and an
                // unchecked one shows 0..2; a rebind keeps whichever expansion the toggle holds.
                val displayIndices = if (itemView.showMoreToggleButton.isChecked) {
                    0 until certificates.size
                } else {
                    0 until min(certificates.size, certificateMaxLimit)
                }
                displayIndices.forEach {
                    itemView.certificatesLinearLayout.addView(createCertificateView(certificates[it]))
                }
                // The toggle is shown only when the list is strictly longer than the limit, so
                // exactly 3 of 3 hides it.
                itemView.showMoreToggleButton.visibility =
                    if (certificates.size > certificateMaxLimit) View.VISIBLE else View.GONE
                // The listener is replaced on every bind, so it always works on this bind's list
                // and limit.
                itemView.showMoreToggleButton.setOnClickListener {
                    // Adds or removes the certificates beyond the limit depending on the toggle state
                    (certificateMaxLimit until certificates.size).forEach {
                        itemView.showMoreToggleButton.isEnabled = false
                        // A checked toggle appends each extra certificate in order. An unchecked
                        // one removes the view at index limit once per extra, and later rows shift
                        // down each time. With limit 3 and 5 certificates, index 3 is removed
                        // twice, leaving rows 0..2.
                        if (itemView.showMoreToggleButton.isChecked) {
                            itemView.certificatesLinearLayout.addView(createCertificateView(certificates[it]))
                        } else {
                            itemView.certificatesLinearLayout.removeViewAt(certificateMaxLimit)
                        }
                        itemView.showMoreToggleButton.isEnabled = true
                    }
                    analyticsLogger.sendButtonClickEvent(
                        screenName = "profile",
                        buttonName = "profile-certificate-show-more"
                    )
                }
            }
            // The add button in the populated layout uses the same listener callback as the
            // empty-state call-to-action but logs a different button name.
            itemView.addImageButton.setOnClickListener {
                listener.onAddCertificateClick()
                analyticsLogger.sendButtonClickEvent(
                    screenName = "profile",
                    buttonName = "profile-add-certificate"
                )
            }
            showContents()
        }
    }

    /**
     * Builds one row view per certificate with the fragment's context; requireContext throws if
     * the fragment is not attached.
     */
    private fun createCertificateView(certificate: Certificate) = RowItemView(fragment.requireContext()).apply {
        val item = certificate.toRowItem()
        val editListener = object : RowItemView.OnEditListener {
            override fun onEdit(id: Int) {
                // The id is whatever RowItemView reports for the edited row.
                listener.onEditCertificateClick(certificateId = id)
                analyticsLogger.sendButtonClickEvent(
                    screenName = "profile",
                    buttonName = "profile-edit-certificate"
                )
            }
        }
        setRowItem(item, editListener)
    }

    /**
     * Hides the list and fills the shared empty-state panel with certificate-specific text, image
     * and call-to-action before making it visible.
     */
    private fun showEmptyState() {
        itemView.contentsContainer.visibility = View.GONE
        itemView.emptyStateContainer.apply {
            titleTextView.setText(R.string.profile_details_certificate)
            imageView.setImageResource(R.drawable.vd_empty_state_certificate)
            descriptionTextView.setText(R.string.profile_details_empty_state_certificate_description)
            callToActionButton.setText(R.string.add_certificate_document)
            callToActionButton.setOnClickListener {
                listener.onAddCertificateClick()
                analyticsLogger.sendButtonClickEvent(
                    screenName = "profile",
                    buttonName = "profile-cta-add-certificate"
                )
            }
            visibility = View.VISIBLE
        }
    }

    /**
     * Sets both containers so a row that previously showed the empty state switches back fully.
     */
    private fun showContents() {
        itemView.emptyStateContainer.visibility = View.GONE
        itemView.contentsContainer.visibility = View.VISIBLE
    }

    /**
     * The issue date becomes the row's start date, the expiry date its end date, and the
     * certificate id the row id.
     */
    private fun Certificate.toRowItem() = RowItemView.RowItem(
        id = certificateId,
        title = certificateTypeName,
        subtitle = issuer,
        startCalendarMonth = issueMonth,
        startCalendarYear = issueYear,
        endCalendarMonth = expiryMonth,
        endCalendarYear = expiryYear,
        isCurrent = isCurrent,
        documentName = resourceFileName
    )

    interface OnUpdateCertificateClickListener {
        fun onAddCertificateClick()
        fun onEditCertificateClick(certificateId: Int)
    }

    companion object {

        fun newInstance(
            fragment: Fragment,
            parent: ViewGroup,
            listener: OnUpdateCertificateClickListener
        ): ProfileCertificateViewHolder {
            // Inflates without attaching, since the list attaches the row itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_profile_certificate, parent, false)
            return ProfileCertificateViewHolder(fragment, parent, view, listener)
        }
    }
}
