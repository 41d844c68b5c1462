/*
 * Gathers an application's listing, profile basics, contact details, CV, cover letter and message
 * into one immutable JobApplicationViewState. Only the visible date and the send-profile flag
 * cannot be null.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobProfileBasics

data class ApplicationSummary(
    val jobProfileVisibleDate: String,
    val jobListing: JobListing?,
    val jobProfileBasics: JobProfileBasics?,
    val contactDetails: ContactDetails?,
    val cv: Document?,
    val coverLetter: Document?,
    val coverLetterMessage: String?,
    val sendProfileWithApplication: Boolean) : JobApplicationViewState()
