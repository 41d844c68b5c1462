/*
 * Supplies a wizard intro page that shows a job application for one listing, taking its title and
 * subtitle from that listing and its next-button text from the submit text. The page's fragment is
 * built only when first read. The page travels as a Parcelable: writeToParcel writes every
 * constructor value in a fixed order, and CREATOR rebuilds a new page by reading them back in that
 * same order.
 */
package nz.co.fenrevel.jobs.apply.feature

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import nz.co.fenrevel.jobs.apply.feature.util.JobApplicationFragmentResolver
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.profile.ui.WizardIntroPage

@SuppressLint("ParcelCreator")
class JobApplicationWizardIntroPage(
    override val enableReDesignedApplication: Boolean,
    private val listing: JobListing,
    private val searchQueryId: String?,
    private val submitText: String,
    override val confirmationText: String?,
    override val savePromptTitle: String,
    override val savePromptMessage: String,
    override val cancelPromptTitle: String,
    override val cancelPromptMessage: String
): WizardIntroPage {

    /**
     * Built once on first access; a page rebuilt from a parcel starts without one and builds a
     * fresh fragment.
     */
    override val fragment: Fragment by lazy {
        JobApplicationFragmentResolver.getInstance(
            enableReDesignedApplication,
            listing,
            searchQueryId,
            true,
            true
        )
    }

    override val title: String
        get() = listing.title

    override val subTitle: String?
        get() = listing.company

    override val nextButtonText: String
        get() = submitText

    override val saveOnce = true

    override val showPagesIndicator = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean is stored as an int, 1 for true and 0 for false, and read back as true for
        // any non-zero value.
        dest.writeInt(if (enableReDesignedApplication) 1 else 0)
        // Any change to this order must be mirrored in createFromParcel, because the parcel is
        // read back strictly in sequence.
        dest.writeParcelable(listing, flags)
        dest.writeString(searchQueryId)
        dest.writeString(submitText)
        dest.writeString(confirmationText)
        dest.writeString(savePromptTitle)
        dest.writeString(savePromptMessage)
        dest.writeString(cancelPromptTitle)
        dest.writeString(cancelPromptMessage)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<JobApplicationWizardIntroPage> {
            override fun createFromParcel(parcel: Parcel): JobApplicationWizardIntroPage {
                // The non-null arguments use !! because writeToParcel only writes them from
                // non-null properties, so a parcel it wrote always holds them.
                return JobApplicationWizardIntroPage(
                    enableReDesignedApplication = parcel.readInt() != 0,
                    listing = parcel.readParcelable<JobListing>(JobApplicationWizardIntroPage::class.java.classLoader)!!,
                    searchQueryId = parcel.readString(),
                    submitText = parcel.readString()!!,
                    confirmationText = parcel.readString(),
                    savePromptTitle = parcel.readString()!!,
                    savePromptMessage = parcel.readString()!!,
                    cancelPromptTitle = parcel.readString()!!,
                    cancelPromptMessage = parcel.readString()!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<JobApplicationWizardIntroPage?>(size)
        }
    }
}
