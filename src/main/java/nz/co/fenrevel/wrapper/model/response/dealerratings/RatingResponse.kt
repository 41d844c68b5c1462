/*
 * Holds one rating's text and its creation Date. Jackson fills them from the Text and Created
 * keys, and the PaperParcel-generated class parcels them.
 */
package nz.co.fenrevel.wrapper.model.response.dealerratings

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel
import java.util.Date

@PaperParcel
data class RatingResponse @JsonCreator constructor(
        @JsonProperty("Text")
        val text: String,

        @JsonProperty("Created")
        val created: Date
        ) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // One generated class both writes the fields and reads them back through CREATOR, so their
        // order always matches.
        PaperParcelRatingResponse.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RatingResponse> = PaperParcelRatingResponse.CREATOR
    }
}
