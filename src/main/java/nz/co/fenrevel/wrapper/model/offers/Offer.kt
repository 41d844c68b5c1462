/*
 * Holds an offer made on a listing. Jackson builds it from JSON, and it is flattened to a Parcel
 * for passing between Android components. Enum fields travel as their names, dates as serialized
 * objects, and the offering member is nested inline using LimitedMember's own parcel format. The
 * private Parcel constructor reads the same sequence that writeToParcel writes, so the two must
 * change together.
 */
package nz.co.fenrevel.wrapper.model.offers

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

data class Offer @JsonCreator constructor(
    @JsonProperty("OfferId") val offerId: String,
    @JsonProperty("ListingId") val listingId: String,
    @JsonProperty("ShippingType") val shippingOption: ShippingOption,
    @JsonProperty("ShippingPrice") val shippingPrice: Double,
    @JsonProperty("ShippingMethod") val shippingMethod: String? = null,
    @JsonProperty("PaymentMethodId") val paymentOption: PaymentOption,
    @JsonProperty("DeliveryAddressId") val deliveryAddressId: String? = null,
    @JsonProperty("ContactPhoneNumber") val contactPhoneNumber: String? = null,
    @JsonProperty("DeliveryInstructions") val deliveryInstructions: String? = null,
    @JsonProperty("OfferPrice") val offerPrice: Double,
    @JsonProperty("Status") val status: OfferStatus,
    @JsonProperty("ExpireDate") val expireDate: Date,
    @JsonProperty("CreatedDate") val createdDate: Date,
    @JsonProperty("LastModifiedDate") val lastModifiedDate: Date,
    @JsonProperty("PurchaseId") val purchaseId: String? = null,
    @JsonProperty("Member") val member: LimitedMember,
    @JsonProperty("Receiver") val receiver: LimitedMember? = null,
    @JsonProperty("IsCounterOffer") val isCounterOffer: Boolean = false
) : Parcelable {

    /**
     * Each argument consumes the next value in write order. Enums are rebuilt by name with
     * valueOf, which throws if a stored name matches no constant. The receiver is read only when
     * the flag int before it is nonzero.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        ShippingOption.valueOf(parcel.readString()),
        parcel.readDouble(),
        parcel.readString(),
        PaymentOption.valueOf(parcel.readString()),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        OfferStatus.valueOf(parcel.readString()),
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readString(),
        LimitedMember.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0)
            LimitedMember.CREATOR.createFromParcel(parcel)
        else
            null,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(offerId)
        dest.writeString(listingId)
        // Stored by constant name rather than ordinal, so reordering the ShippingOption constants
        // does not change what is read back.
        dest.writeString(shippingOption.name)
        dest.writeDouble(shippingPrice)
        dest.writeString(shippingMethod)
        dest.writeString(paymentOption.name)
        dest.writeString(deliveryAddressId)
        dest.writeString(contactPhoneNumber)
        dest.writeString(deliveryInstructions)
        dest.writeDouble(offerPrice)
        dest.writeString(status.name)
        dest.writeSerializable(expireDate)
        dest.writeSerializable(createdDate)
        dest.writeSerializable(lastModifiedDate)
        dest.writeString(purchaseId)
        // The member's fields are written inline at this point, so the reader must call
        // LimitedMember.CREATOR at the same position.
        member.writeToParcel(dest, 0)

        // A presence flag precedes the optional receiver. For a null receiver only 0 is written,
        // so the next int read is the counter-offer flag.
        if (receiver != null) {
            dest.writeInt(1)
            receiver.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        dest.writeInt(if (isCounterOffer) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Offer> {
            override fun createFromParcel(parcel: Parcel): Offer = Offer(parcel)

            override fun newArray(size: Int): Array<Offer?> = arrayOfNulls(size)
        }
    }
}
