/*
 * Holds a display label and an optional multiplier that Jackson reads from JSON, and carries them
 * through Android parcels. writeToParcel and CREATOR must agree, field by field, on the order and
 * on the null marker for multiplier.
 */
package nz.co.fenrevel.wrapper.model.category

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class AttributeUnit @JsonCreator constructor(
    @param:JsonProperty("Display") val display: String? = null,
    @param:JsonProperty("Multiplier") val multiplier: Double? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(display)
        // A nullable Double has no direct parcel form, so an int flag of 1 or 0 goes first; for
        // null, only the flag is written.
        if (multiplier != null) {
            dest.writeInt(1)
            dest.writeDouble(multiplier)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttributeUnit> = object : Parcelable.Creator<AttributeUnit> {
            override fun createFromParcel(source: Parcel) = AttributeUnit(
                    source.readString(),
                    if (source.readInt() != 0) source.readDouble() else null
            )

            override fun newArray(size: Int): Array<AttributeUnit?> = arrayOfNulls(size)
        }
    }
}
