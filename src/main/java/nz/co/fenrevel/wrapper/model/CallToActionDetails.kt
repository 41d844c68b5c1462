/*
 * Holds one call-to-action prompt, which Jackson builds from JSON through the annotated
 * constructor and which travels between Android components as a Parcelable, with parcel writing
 * and reading both handed to the generated PaperParcelCallToActionDetails class.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class CallToActionDetails @JsonCreator constructor(
        @JsonProperty("CallToActionType") val callToActionType: CallToActionType,
        @JsonProperty("Title") val title: String?,
        @JsonProperty("Message") val message: String?,
        @JsonProperty("ButtonText") val buttonText: String?,
        @JsonProperty("State") val state: CallToActionState?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelCallToActionDetails.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CallToActionDetails> = PaperParcelCallToActionDetails.CREATOR
    }
}
