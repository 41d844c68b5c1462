/*
 * Builds the single-step job application screen as an Epoxy list from the current view state. It
 * adds rows in this order: header, contact details, profile, attachments and footer. Every row
 * reads its values from an ApplicationSummary and passes user actions back through the matching
 * lambda on the JobApplicationCallback given at construction. Each row has a fixed id, so Epoxy's
 * diffing matches the same row across rebuilds.
 */
package nz.co.fenrevel.jobs.apply.feature.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails
import nz.co.fenrevel.jobs.apply.feature.singlestep.ApplicationSummary
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationViewState
import nz.co.fenrevel.jobs.apply.feature.util.JobProfileBasicsExtensions.contactDetails
import nz.co.fenrevel.wrapper.model.JobProfileBasics

class JobApplicationEpoxyController(
    private val jobApplicationCallback: JobApplicationCallback
) : TypedEpoxyController<JobApplicationViewState>() {

    companion object {
        private const val ID_HEADER = "header"
        private const val ID_PROFILE = "profile"
        private const val ID_CONTACT_DETAILS = "contact_details"
        private const val ID_ATTACHMENTS = "attachments"
        private const val ID_FOOTER = "footer"
    }

    /**
     * States other than ApplicationSummary add no models, so the list is empty for them. The
     * header and profile rows depend on jobProfileBasics and are skipped while it is null.
     */
    override fun buildModels(data: JobApplicationViewState) {
        if (data is ApplicationSummary) {
            data.run {
                if (jobProfileBasics != null) {
                    jobApplicationHeaderEpoxyModel {
                        id(ID_HEADER)
                        jobListing(jobListing)
                    }
                }

                // Prefer the entered contact details, otherwise fall back to the profile's
                contactDetails?.let {
                    jobApplicationContactDetailsEpoxyModel {
                        id(ID_CONTACT_DETAILS)
                        contactDetails(it)
                        onChangeContactDetails(jobApplicationCallback.onUpdateContactDetails)
                    }
                } ?: jobProfileBasics?.let {
                    jobApplicationContactDetailsEpoxyModel {
                        id(ID_CONTACT_DETAILS)
                        contactDetails(it.contactDetails)
                        onChangeContactDetails(jobApplicationCallback.onUpdateContactDetails)
                    }
                }
                jobProfileBasics?.let {
                    jobApplicationProfileEpoxyModel {
                        id(ID_PROFILE)
                        profileBasics(it)
                        // Passes the entered contact details, which may be null, so the profile
                        // row can compare them with the profile name.
                        contactDetails(contactDetails)
                        jobListing(jobListing)
                        profileVisibleDate(jobProfileVisibleDate)
                        sendProfileWithApplication(sendProfileWithApplication)
                        onEditProfile(jobApplicationCallback.onEditProfile)
                        onSendProfileWithApplication(jobApplicationCallback.onSendProfileWithApplication)
                    }
                }

                // The attachments and footer rows are added for every ApplicationSummary, even
                // when there are no profile basics.
                jobApplicationAttachmentsEpoxyModel {
                    id(ID_ATTACHMENTS)
                    onAttachDocument(jobApplicationCallback.onAttachDocument)
                    cv(cv)
                    coverLetter(coverLetter)
                    coverLetterMessage(coverLetterMessage)
                }

                jobApplicationFooterEpoxyModel {
                    id(ID_FOOTER)
                    onSubmitApplicationClick(jobApplicationCallback.onSubmitApplicationClick)
                }
            }
        }
    }
}
