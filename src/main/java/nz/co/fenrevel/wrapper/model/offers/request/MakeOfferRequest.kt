package nz.co.fenrevel.wrapper.model.offers.request

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.offers.PaymentOption

/**
 * A request to make an Offer on a listing.
 *
 * @property listingId The listing ID to place an Offer on.
 * @property offerPrice The offered price for the item.
 * @property shippingOption The shipping method to use for the item. If not null this value
 * should match one of the listing's associated shipping methods.
 *
 * @property deliveryAddressId The ID of the buyer's delivery address, taken from [AccountDetailsResponse].
 *
 * @property contactPhoneNumber The buyer's contact phone number, taken from [AccountDetailsResponse].
 *
 * @property deliveryInstructions Custom delivery instructions from the buyer. Optional.
 *
 * @property paymentOption The [PaymentOption] on the listing the offer is being made for
 *
 * @property buyerId The ID of the buyer, taken from [AccountDetailsResponse].
 */
@Parcelize
data class MakeOfferRequest @JsonCreator constructor(
        @JsonProperty("ListingId") private val listingId: String,
        @JsonProperty("OfferPrice") private val offerPrice: Double,
        @JsonProperty("ShippingOption") private val shippingOption: String? = null,
        @JsonProperty("DeliveryAddressId") private val deliveryAddressId: String? = null,
        @JsonProperty("ContactPhoneNumber") private val contactPhoneNumber: String? = null,
        @JsonProperty("DeliveryInstructions") private val deliveryInstructions: String? = null,
        @get:JsonProperty("PaymentMethodId") val paymentOption: PaymentOption? = null,
        @JsonProperty("BuyerId") private val buyerId: String? = null
) : Parcelable
