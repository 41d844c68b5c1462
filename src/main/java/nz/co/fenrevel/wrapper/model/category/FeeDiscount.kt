/*
 * Pairs a discount type with an optional message, built by Jackson and parcelled as two strings in
 * a fixed order that createFromParcel reads back.
 */
package nz.co.fenrevel.wrapper.model.category

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class FeeDiscount @JsonCreator constructor(
    @param:JsonProperty("Type") val type: FeeDiscountType,
    @param:JsonProperty("Message") val message: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum goes as its constant name; on read, valueOf needs that exact name and throws on
        // a null or unmatched string.
        dest.writeString(type.name)
        dest.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeeDiscount> = object : Parcelable.Creator<FeeDiscount> {
            override fun createFromParcel(source: Parcel): FeeDiscount = FeeDiscount(
                FeeDiscountType.valueOf(source.readString()!!),
                source.readString()
            )

            override fun newArray(size: Int): Array<FeeDiscount?> = arrayOfNulls(size)
        }
    }
}
