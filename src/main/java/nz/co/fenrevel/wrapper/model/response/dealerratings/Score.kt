/*
 * Pairs a rating subject with its Double score, which Jackson reads from the Subject and Score
 * keys and the PaperParcel-generated class writes to parcels.
 */
package nz.co.fenrevel.wrapper.model.response.dealerratings

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class Score @JsonCreator constructor(
        @JsonProperty("Subject")
        val subject: String,

        @JsonProperty("Score")
        val score: Double
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelScore.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * Exposed as a static field so that Android's Parcelable lookup can find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Score> = PaperParcelScore.CREATOR
    }
}
