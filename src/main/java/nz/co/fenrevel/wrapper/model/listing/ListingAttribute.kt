/*
 * Named listing attribute whose display name, value and unit may be absent. It is read from the
 * JSON keys of the same names and parcelled as four strings in declaration order.
 */
package nz.co.fenrevel.wrapper.model.listing

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ListingAttribute @JsonCreator constructor(
    @JsonProperty("Name") val name: String,
    @JsonProperty("DisplayName") val displayName: String? = null,
    @JsonProperty("Value") val value: String? = null,
    @JsonProperty("Unit") val unit: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(displayName)
        parcel.writeString(value)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes the static field that Android looks up. On read only
     * name is forced non-null; the nullable fields round-trip as null.
     */
    companion object CREATOR : Parcelable.Creator<ListingAttribute> {
        override fun createFromParcel(parcel: Parcel): ListingAttribute =
            ListingAttribute(parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<ListingAttribute?> = arrayOfNulls(size)
    }
}
