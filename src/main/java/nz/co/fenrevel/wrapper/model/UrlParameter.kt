/*
 * Holds one key/value string pair read from JSON "Key" and "Value" fields, and parcels it through
 * PaperParcel's generated PaperParcelUrlParameter.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class UrlParameter @JsonCreator constructor(
        @param:JsonProperty(value = "Key") val key: String,
        @param:JsonProperty(value = "Value") val value: String
): Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UrlParameter> = PaperParcelUrlParameter.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelUrlParameter.writeToParcel(this, dest, flags)

    override fun describeContents() = 0
}
