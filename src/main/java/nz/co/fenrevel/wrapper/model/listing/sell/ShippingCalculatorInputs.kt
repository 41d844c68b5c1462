/*
 * Holds the optional settings for a shipping calculator, read from JSON by Jackson: box type,
 * dimensions, signature and rural flags, and three option codes. It also moves these settings
 * through an Android Parcel. Every field is nullable, so writeToParcel writes a 1 or 0 presence
 * int for each field, followed by the value only when it is present. CREATOR.createFromParcel
 * reads them back in the same order, so a new field must go at the same position in both methods.
 */
package nz.co.fenrevel.wrapper.model.listing.sell

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/// <summary>
/// Shipping calculator inputs.
/// </summary>
data class ShippingCalculatorInputs @JsonCreator constructor(
        @JsonProperty("IsBoxType") val isBoxType: Boolean? = null,
        @JsonProperty("Width") val width: Double? = null,
        @JsonProperty("Height") val height: Double? = null,
        @JsonProperty("Depth") val depth: Double? = null,
        @JsonProperty("isSignatureRequired") val isSignatureRequired: Boolean? = null,
        @JsonProperty("IsRural") val isRural: Boolean? = null,
        @JsonProperty("PackagingOption") val packagingOption: Long? = null,
        @JsonProperty("WeightOption") val weightOption: Long? = null,
        @JsonProperty("FilterOption") val filterOption: Long? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // Booleans use two ints, presence and then 1 for true or 0 for false, so false writes 1, 0
        // and null writes 0 alone.
        if (isBoxType != null) {
            writeInt(1)
            writeInt(if (isBoxType) 1 else 0)
        } else
            writeInt(0)
        // Dimensions go in as doubles after the flag, so a width of 30.5 writes 1 then 30.5.
        if (width != null) {
            writeInt(1)
            writeDouble(width)
        } else
            writeInt(0)
        if (height != null) {
            writeInt(1)
            writeDouble(height)
        } else
            writeInt(0)
        if (depth != null) {
            writeInt(1)
            writeDouble(depth)
        } else
            writeInt(0)
        if (isSignatureRequired != null) {
            writeInt(1)
            writeInt(if (isSignatureRequired) 1 else 0)
        } else
            writeInt(0)
        if (isRural != null) {
            writeInt(1)
            writeInt(if (isRural) 1 else 0)
        } else
            writeInt(0)
        // The three option codes are Longs, so they use writeLong and must be read with readLong,
        // not readInt.
        if (packagingOption != null) {
            writeInt(1)
            writeLong(packagingOption)
        } else
            writeInt(0)
        if (weightOption != null) {
            writeInt(1)
            writeLong(weightOption)
        } else
            writeInt(0)
        if (filterOption != null) {
            writeInt(1)
            writeLong(filterOption)
        } else
            writeInt(0)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShippingCalculatorInputs> {
            override fun createFromParcel(parcel: Parcel): ShippingCalculatorInputs = parcel.run {
                // Each argument reads its flag before its value, and Kotlin evaluates the named
                // arguments in the order written, which matches the writer.
                ShippingCalculatorInputs(
                        isBoxType = if (readInt() != 0) readInt() != 0 else null,
                        width = if (readInt() != 0) readDouble() else null,
                        height = if (readInt() != 0) readDouble() else null,
                        depth = if (readInt() != 0) readDouble() else null,
                        isSignatureRequired = if (readInt() != 0) readInt() != 0 else null,
                        isRural = if (readInt() != 0) readInt() != 0 else null,
                        packagingOption = if (readInt() != 0) readLong() else null,
                        weightOption = if (readInt() != 0) readLong() else null,
                        filterOption = if (readInt() != 0) readLong() else null
                )
            }

            override fun newArray(size: Int): Array<ShippingCalculatorInputs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
