/*
 * Holds the state of the single-step job application screen, rebuilt by reduce from events and
 * saved through a hand-written Parcel format. reduce returns a copy with every field replaced from
 * the event. writeToParcel and Creator.createFromParcel must handle the fields in the same order
 * with the same encodings, or restored state is read from the wrong positions.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobProfileBasics

data class JobApplicationState(
        val isLoading: Boolean,
        val jobProfileVisibleDate: String = "",
        val jobListing: JobListing? = null,
        val jobProfileBasics: JobProfileBasics? = null,
        val contactDetails: ContactDetails? = null,
        val cv: Document? = null,
        val coverLetter: Document? = null,
        val coverLetterMessage: String? = null,
        val sendProfileWithApplication: Boolean = true
) : ParcelableState<JobApplicationEvent, JobApplicationState> {

    /**
     * A when used as an expression must be exhaustive, so adding another JobApplicationEvent
     * subtype needs a branch here before this compiles.
     */
    override fun reduce(event: JobApplicationEvent): JobApplicationState {
        return when (event) {
            is ShowApplicationSummary -> {
                copy(
                        isLoading = false,
                        jobProfileVisibleDate = event.jobProfileVisibleDate,
                        jobListing = event.jobListing,
                        jobProfileBasics = event.jobProfileBasics,
                        contactDetails = event.contactDetails,
                        cv = event.cv,
                        coverLetter = event.coverLetter,
                        coverLetterMessage = event.coverLetterMessage,
                        sendProfileWithApplication = event.sendProfileWithApplication
                )
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0, and reading treats any nonzero value as true.
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeString(jobProfileVisibleDate)
        parcel.writeParcelable(jobListing, flags)
        parcel.writeParcelable(jobProfileBasics, flags)
        contactDetails?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        }?: parcel.writeInt(0)
        parcel.writeParcelable(cv, flags)
        parcel.writeParcelable(coverLetter, flags)
        parcel.writeString(coverLetterMessage)
        parcel.writeInt(if (sendProfileWithApplication) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<JobApplicationState> {
        override fun newArray(size: Int): Array<JobApplicationState?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): JobApplicationState {
            return JobApplicationState(
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readParcelable(JobApplicationState::class.java.classLoader),
                    parcel.readParcelable(JobApplicationState::class.java.classLoader),
                    parcel.readInt().let { when {
                        it != 0 -> ContactDetails.CREATOR.createFromParcel(parcel) else -> null
                    }},
                    parcel.readParcelable(JobApplicationState::class.java.classLoader),
                    parcel.readParcelable(JobApplicationState::class.java.classLoader),
                    parcel.readString(),
                    parcel.readInt() != 0
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobApplicationState> = Creator()
    }
}
