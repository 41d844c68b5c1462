/*
 * Describes a review's title, link and rating out of a maximum, built from JSON by Jackson and
 * parcelled through PaperParcel-generated code.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class Review @JsonCreator constructor(
        @param:JsonProperty("Rating") val rating: Double?,
        @param:JsonProperty("RatingMax") val ratingMax: Double,
        @param:JsonProperty("Url") val url: String,
        @param:JsonProperty("Title") val title: String
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Review> = PaperParcelReview.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelReview.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0
}
