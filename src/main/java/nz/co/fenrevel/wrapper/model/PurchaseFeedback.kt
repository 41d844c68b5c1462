/*
 * Describes which feedback actions a purchase allows, along with any feedback already placed or
 * received. Jackson builds it through the annotated constructor. It extends RootModel and is
 * Parcelable, and parcel writing and creation are handed to the PaperParcel-generated
 * PaperParcelPurchaseFeedback.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class PurchaseFeedback @JsonCreator
constructor(
    @param:JsonProperty(
            value = "CanCreate") public val canCreate: Boolean,
    @param:JsonProperty(
        value = "CanEdit") public val canEdit: Boolean,
    @param:JsonProperty(
        value = "CanDelete") public val canDelete: Boolean,
    @param:JsonProperty(
        value = "FeedbackPlaced") public val feedbackPlaced: FeedbackItem?,
    @param:JsonProperty(
        value = "FeedbackReceived") public val feedbackReceived: FeedbackItem?

) : RootModel(), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelPurchaseFeedback.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Android reads this static CREATOR when unparcelling, so it must stay paired with the
         * same generated class used by writeToParcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<PurchaseFeedback> = PaperParcelPurchaseFeedback.CREATOR
    }
}
