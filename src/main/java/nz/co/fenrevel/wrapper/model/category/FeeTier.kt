/*
 * Describes one fee band by minimum price, fixed fee and percentage, each of them optional.
 * Jackson builds it from JSON, and the Parcelable methods copy it through an Android Parcel.
 */
package nz.co.fenrevel.wrapper.model.category

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class FeeTier @JsonCreator constructor(
    @param:JsonProperty("MinimumTierPrice") val minimumTierPrice: Double? = null,
    @param:JsonProperty("FixedFee") val fixedFee: Double? = null,
    @param:JsonProperty("PercentageFee") val percentageFee: Double? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each field is written as an int presence flag, followed by the double only when it is
        // non-null. A tier with only fixedFee = 2.5 writes 0, 1, 2.5, 0.
        if (minimumTierPrice != null) {
            dest.writeInt(1)
            dest.writeDouble(minimumTierPrice)
        } else {
            dest.writeInt(0)
        }
        if (fixedFee != null) {
            dest.writeInt(1)
            dest.writeDouble(fixedFee)
        } else {
            dest.writeInt(0)
        }
        if (percentageFee != null) {
            dest.writeInt(1)
            dest.writeDouble(percentageFee)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeeTier> = object : Parcelable.Creator<FeeTier> {
            // Kotlin evaluates arguments left to right, so the three flag-and-value reads consume
            // the parcel in the same order writeToParcel produced them.
            override fun createFromParcel(source: Parcel): FeeTier = FeeTier(
                if (source.readInt() != 0) source.readDouble() else null,
                if (source.readInt() != 0) source.readDouble() else null,
                if (source.readInt() != 0) source.readDouble() else null
            )

            override fun newArray(size: Int): Array<FeeTier?> = arrayOfNulls(size)
        }
    }
}
