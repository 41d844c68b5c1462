/*
 * Parcelable stripe content pairing a job profile with its call-to-action list; the
 * PaperParcel-generated class does the actual writing and reading.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder

import android.os.Parcel
import android.os.Parcelable

import paperparcel.PaperParcel

import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.wrapper.model.CallToActionDetails
import nz.co.fenrevel.wrapper.model.JobProfile

@PaperParcel
class ProfileCallToActionsStripeContent(
    val profile: JobProfile,
    val callToActions: List<CallToActionDetails>
) : StripeContent(0) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelProfileCallToActionsStripeContent.writeToParcel(this, dest, flags)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable unmarshalling
         * looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileCallToActionsStripeContent> = PaperParcelProfileCallToActionsStripeContent.CREATOR
    }
}
