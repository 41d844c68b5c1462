/*
 * Describes a suggested shipping option from JSON, with every field optional and null by default,
 * and parcels it by hand. Each nullable non-string field is preceded by an int flag, 1 when
 * present and 0 when absent, and the Creator reads everything back in the same order.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class SuggestedShipping @JsonCreator constructor(
        @JsonProperty("Price") val price: Double? = null,
        @JsonProperty("Destination") val destination: String? = null,
        @JsonProperty("DeliveryTime") val deliveryTime: DeliveryTime? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // writeDouble takes a primitive, so the flag is what lets a null price survive; a null
        // price writes just 0.
        price?.let {
            writeInt(1)
            writeDouble(price)
        } ?: writeInt(0)

        writeString(destination)

        deliveryTime?.let {
            writeInt(1)
            deliveryTime.writeToParcel(parcel, 0)
        } ?: writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator: Parcelable.Creator<SuggestedShipping> {

        override fun createFromParcel(parcel: Parcel): SuggestedShipping = with(parcel) {
            return SuggestedShipping(
                    price = readInt().let {
                        // On 0 no double is read, so the following readString lines up with
                        // destination.
                        if (it == 0) null else readDouble()
                    },
                    destination = readString(),
                    deliveryTime = readInt().let {
                        if (it == 0) null else DeliveryTime.CREATOR.createFromParcel(this)
                    }
            )
        }

        override fun newArray(size: Int): Array<SuggestedShipping?> = arrayOfNulls(size)
    }
}
