/*
 * Holds a phone number and its optional prefix from JSON, parcelled through the
 * PaperParcel-generated PaperParcelPhoneNumber.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

/**
 * The prefix may be null, but the number is a non-null String, so a missing or null Number value
 * fails construction.
 */
@PaperParcel
data class PhoneNumber @JsonCreator constructor(
    @JsonProperty("Prefix") val prefix: String?,
    @JsonProperty("Number") val number: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelPhoneNumber.writeToParcel(this, dest, flags)
    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PhoneNumber> = PaperParcelPhoneNumber.CREATOR
    }
}
