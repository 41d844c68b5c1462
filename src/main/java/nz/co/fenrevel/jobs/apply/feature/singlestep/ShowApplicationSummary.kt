/*
 * Event carrying the data an application summary needs: listing, profile basics, contact details,
 * chosen documents and cover-letter text.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobProfileBasics

/**
 * Only jobProfileVisibleDate is non-nullable; sendProfileWithApplication defaults to true.
 */
internal data class ShowApplicationSummary(
    val jobProfileVisibleDate: String,
    val jobListing: JobListing?,
    val jobProfileBasics: JobProfileBasics? = null,
    val contactDetails: ContactDetails?,
    val cv: Document? = null,
    val coverLetter: Document? = null,
    val coverLetterMessage: String? = null,
    val sendProfileWithApplication: Boolean = true
) : JobApplicationEvent()
