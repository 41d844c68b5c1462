/*
 * Groups the handlers a job application screen passes to its list models: contact details,
 * attachments, the send-profile choice, submit and profile editing.
 */
package nz.co.fenrevel.jobs.apply.feature.epoxy

import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails
import nz.co.fenrevel.wrapper.model.Document

data class JobApplicationCallback(
    val onUpdateContactDetails: (ContactDetails) -> Unit,
    val onAttachDocument: (type: Document.Type, existingDocument: Document?, existingMessage: String?) -> Unit,
    val onSendProfileWithApplication: (Boolean) -> Unit,
    val onSubmitApplicationClick: () -> Unit,
    val onEditProfile: () -> Unit,
)
