/*
 * Chooses which job-application fragment to create from a redesign flag. Both branches receive the
 * listing and the candidate profile visible date, but only the singlestep fragment also gets the
 * different-profile and cover-letter flags.
 */
package nz.co.fenrevel.jobs.apply.feature.util

import androidx.fragment.app.Fragment

import nz.co.fenrevel.jobs.apply.feature.redesigned.JobApplicationFragment
import nz.co.fenrevel.jobs.common.data.JobListing

object JobApplicationFragmentResolver {

    fun getInstance(
        isRedesignEnabled: Boolean,
        jobListing: JobListing,
        candidateProfileVisibleDate: String?,
        showApplyForDifferentProfile: Boolean = false,
        showCoverLetter: Boolean = false
    ): Fragment =
        when (isRedesignEnabled) {
            // showApplyForDifferentProfile and showCoverLetter are dropped on this branch, so
            // setting them changes nothing when the redesign is enabled.
            true -> JobApplicationFragment.newInstance(
                jobListing = jobListing,
                candidateProfileVisibleDate = candidateProfileVisibleDate
            )
            // Single-step flow uses its own fragment from the singlestep package
            false -> nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationFragment.newInstance(
                jobListing,
                candidateProfileVisibleDate,
                showApplyForDifferentProfile,
                showCoverLetter
            )
        }
}
