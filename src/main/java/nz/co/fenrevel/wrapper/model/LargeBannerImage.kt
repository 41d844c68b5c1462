/*
 * Holds image references for four sizes, read from the JSON Small, Medium, Large and XLarge
 * fields, any of which may be null. Parcelling is handed to PaperParcelLargeBannerImage.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class LargeBannerImage @JsonCreator constructor(
    @JsonProperty("Small") val small: String?,
    @JsonProperty("Medium") val medium: String?,
    @JsonProperty("Large") val large: String?,
    @JsonProperty("XLarge") val xLarge: String?
) : Parcelable {
    /**
     * Writing and CREATOR both delegate to PaperParcelLargeBannerImage and must stay paired so a
     * parcel reads back correctly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelLargeBannerImage.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LargeBannerImage> = PaperParcelLargeBannerImage.CREATOR
    }
}
