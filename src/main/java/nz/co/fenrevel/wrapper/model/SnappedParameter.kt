/*
 * Holds a key, value and display value read from JSON, with hand-written parcelling: writeToParcel
 * and Creator must handle the three strings in the same order, because a Parcel stores no field
 * names.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @suppress
 */
data class SnappedParameter @JsonCreator constructor(
    @param:JsonProperty("Key") val key: String?,
    @param:JsonProperty("Value") val value: String?,
    @param:JsonProperty("DisplayValue") val displayValue: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(key)
        writeString(value)
        writeString(displayValue)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator: Parcelable.Creator<SnappedParameter> {
        override fun createFromParcel(parcel: Parcel): SnappedParameter = with(parcel) {
            // Kotlin evaluates arguments left to right, so the three reads come back as key, value
            // and displayValue, matching the write order.
            return SnappedParameter(readString(), readString(), readString())
        }

        override fun newArray(size: Int): Array<SnappedParameter?> = arrayOfNulls(size)
    }
}
