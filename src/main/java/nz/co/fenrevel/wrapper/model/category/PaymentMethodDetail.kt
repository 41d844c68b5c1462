/*
 * Describes a payment method by its PaymentOption id, name, whether it is on by default, logo URL
 * and seller fee percentage. Jackson builds it from JSON, and writeToParcel and createFromParcel
 * must keep the same field order and the same presence flag for the nullable percentage.
 */
package nz.co.fenrevel.wrapper.model.category

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import nz.co.fenrevel.wrapper.model.offers.PaymentOption

data class PaymentMethodDetail @JsonCreator constructor(
    @param:JsonProperty("Id") val id: PaymentOption = PaymentOption.NONE,
    @param:JsonProperty("Name") val name: String? = null,
    @param:JsonProperty("DefaultsToOn") val defaultsToOn: Boolean = false,
    @param:JsonProperty("LogoUrl") val logoUrl: String? = null,
    @param:JsonProperty("SellerFeePercentage") val sellerFeePercentage: Double? = 0.0
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id.name)
        dest.writeString(name)
        // true goes as 1 and false as 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (defaultsToOn) 1 else 0)
        dest.writeString(logoUrl)
        if (sellerFeePercentage != null) {
            dest.writeInt(1)
            dest.writeDouble(sellerFeePercentage)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodDetail> = object : Parcelable.Creator<PaymentMethodDetail> {
            override fun createFromParcel(source: Parcel) = PaymentMethodDetail(
                    PaymentOption.valueOf(source.readString()!!),
                    source.readString(),
                    source.readInt() != 0,
                    source.readString(),
                    if (source.readInt() != 0) source.readDouble() else null
            )

            override fun newArray(size: Int) = arrayOfNulls<PaymentMethodDetail>(size)
        }
    }
}
