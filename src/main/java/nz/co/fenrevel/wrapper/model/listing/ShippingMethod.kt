package nz.co.fenrevel.wrapper.model.listing

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import nz.co.fenrevel.wrapper.model.offers.ShippingOption

/**
 * Encapsulates methods by which an Auction or Buy Now item can be shipped.
 * ShippingMethod models the shipping details of an Auction or Buy Now item.
 */
/**
 * Construct with all parameters.
 *
 * @param type          Describes the type of shipping.
 * @param price         The shipping price.
 * @param method        Description of the shipping method.
 * @param shippingId    Unique ID for the shipping method.
 * @param taxesIncluded Tax rates included in the price.
 */
data class ShippingMethod @JsonCreator constructor(
    @JsonProperty("Type") val type: ShippingOption,
    @JsonProperty("Price") val price: Double? = null,
    @JsonProperty("Method") val method: String? = null,
    @JsonProperty("ShippingId") val shippingId: Long? = null,
    @JsonProperty("TaxesIncluded") val taxesIncluded: List<TaxRate>? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // type is stored by enum name and rebuilt with valueOf, so a name absent from
        // ShippingOption throws IllegalArgumentException on read.
        dest.writeString(type.name)
        dest.writeInt(if (price != null) 1 else 0)
        if (price != null) dest.writeDouble(price)
        dest.writeString(method)
        dest.writeInt(if (shippingId != null) 1 else 0)
        if (shippingId != null) dest.writeLong(shippingId)
        // An empty list still writes flag 1 and size 0, and reads back as an empty list rather
        // than null.
        dest.writeInt(if (taxesIncluded != null) 1 else 0)
        if (taxesIncluded != null) {
            dest.writeInt(taxesIncluded.size)
            for (taxRate in taxesIncluded) {
                // Each TaxRate is written inline without a class header, so reading uses
                // TaxRate.CREATOR directly.
                taxRate.writeToParcel(dest, 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShippingMethod> {
            override fun createFromParcel(parcel: Parcel): ShippingMethod {
                return ShippingMethod(
                        ShippingOption.valueOf(parcel.readString()!!),
                        if (parcel.readInt() != 0) parcel.readDouble() else null,
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readLong() else null,
                        if (parcel.readInt() != 0) {
                            val size = parcel.readInt()
                            ArrayList<TaxRate>(size).apply {
                                // The loop runs exactly size times, and the index itself is
                                // unused.
                                for (i in size downTo 1) {
                                    add(TaxRate.CREATOR.createFromParcel(parcel))
                                }
                            }
                        } else null)
            }

            override fun newArray(size: Int): Array<ShippingMethod?> {
                return arrayOfNulls(size)
            }
        }
    }
}
