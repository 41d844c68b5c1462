/*
 * Epoxy model for the profile row: it shows the profile name, shows an info box when the entered
 * contact name differs from it, and offers a switch to send the profile with the application.
 * Toggling the switch reports the new value through onSendProfileWithApplication and rewrites the
 * info message at once. A tap on the profile item calls onEditProfile.
 */
package nz.co.fenrevel.jobs.apply.feature.epoxy

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import kotlinx.android.synthetic.main.recycler_view_job_application_profile.view.jobProfileListItem
import kotlinx.android.synthetic.main.recycler_view_job_application_profile.view.profileNameInfoBox
import kotlinx.android.synthetic.main.recycler_view_job_application_profile.view.sendProfileInfoMessage
import kotlinx.android.synthetic.main.recycler_view_job_application_profile.view.sendProfileSwitch
import nz.co.fenrevel.jobs.apply.R
import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails
import nz.co.fenrevel.jobs.apply.feature.model.isSameName
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.wrapper.model.JobProfileBasics

@EpoxyModelClass
abstract class JobApplicationProfileEpoxyModel :
    EpoxyModelWithHolder<JobApplicationProfileEpoxyModel.Holder>() {
    @EpoxyAttribute
    lateinit var profileBasics: JobProfileBasics

    @EpoxyAttribute
    var contactDetails: ContactDetails? = null

    @EpoxyAttribute
    var jobListing: JobListing? = null

    @EpoxyAttribute
    lateinit var profileVisibleDate: String

    @EpoxyAttribute
    var sendProfileWithApplication: Boolean = true

    @EpoxyAttribute
    lateinit var onEditProfile: () -> Unit

    @EpoxyAttribute
    lateinit var onSendProfileWithApplication: (Boolean) -> Unit

    override fun getDefaultLayout(): Int = R.layout.recycler_view_job_application_profile

    override fun bind(holder: Holder) {
        super.bind(holder)

        with(holder.itemView) {
            jobProfileListItem.setText(profileBasics.name)

            // True only when contact details exist and isSameName reports a different name; with
            // null contact details the info box stays hidden.
            val displayNameInfo = contactDetails?.let { !it.isSameName(profileBasics.name) } ?: false
            profileNameInfoBox.visibility = if (displayNameInfo) View.VISIBLE else View.GONE

            // Set information on the send profile switch
            sendProfileInfoMessage.text = getSendProfileInfo(sendProfileWithApplication, context)
            // The checked state is set before the new listener is attached, so this bind's
            // listener does not fire for the initial value.
            sendProfileSwitch.isChecked = sendProfileWithApplication
            sendProfileSwitch.setOnCheckedChangeListener { _, isChecked ->
                onSendProfileWithApplication(isChecked)

                // Updating the message here keeps it in step with the switch without waiting for
                // the controller to rebuild.
                sendProfileInfoMessage.text = getSendProfileInfo(isChecked, context)
            }

            // Set on click to edit profile
            jobProfileListItem.setOnClickListener { onEditProfile() }
        }
    }

    /**
     * Example: true with no job listing formats the visibility message with an empty company name
     * and profileVisibleDate. False returns the default message and uses neither.
     */
    private fun getSendProfileInfo(sendProfileWithApplication: Boolean, context: Context) =
        if (sendProfileWithApplication) {
            context.getString(R.string.jobs_profile_visibility_to_employer_info, jobListing?.company ?: "", profileVisibleDate)
        } else {
            context.getString(R.string.jobs_profile_visibility_to_employer_default_info)
        }

    class Holder : BaseEpoxyHolder()
}
