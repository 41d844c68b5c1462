/*
 * Carries a dealer's original and small banner image strings, built by Jackson from JSON and
 * passed between Android components as a Parcelable.
 */
package nz.co.fenrevel.wrapper.model.motors.dealer

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class DealerBannerImages @JsonCreator constructor(
    @JsonProperty("Original") val origin: String?,
    @JsonProperty("Small") val small: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes origin before small, and createFromParcel reads them back in that same order, so
        // both methods must change together.
        parcel.writeString(origin)
        parcel.writeString(small)
    }

    companion object CREATOR : Parcelable.Creator<DealerBannerImages> {
        override fun createFromParcel(parcel: Parcel): DealerBannerImages {
            // Either string may come back null, which matches the nullable fields.
            return DealerBannerImages(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DealerBannerImages?> {
            return arrayOfNulls(size)
        }
    }
}
