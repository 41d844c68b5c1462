/*
 * Holds one listing for sale as an immutable Kotlin data class. Jackson builds it from JSON
 * through the annotated constructor, binding each parameter to the JSON key named in its
 * JsonProperty, and Android can pass it between components because it is Parcelable. Parcel
 * writing and reading are done by hand: writeToParcel emits the properties in constructor order,
 * and the nested Creator reads them back in exactly that order before calling the constructor with
 * positional arguments. Nothing in the stream names a field, so the two methods form one
 * positional contract. Adding, removing or reordering a property means changing the constructor,
 * writeToParcel and createFromParcel at the same position, or every later value is read from the
 * wrong bytes.
 */
package nz.co.fenrevel.wrapper.model.listing.sell

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date
import nz.co.fenrevel.wrapper.model.RootModel
import nz.co.fenrevel.wrapper.model.listing.Duration
import nz.co.fenrevel.wrapper.model.listing.ListingAttribute
import nz.co.fenrevel.wrapper.model.listing.OpenHome
import nz.co.fenrevel.wrapper.model.listing.Photo
import nz.co.fenrevel.wrapper.model.listing.PickUp
import nz.co.fenrevel.wrapper.model.listing.Promotion
import nz.co.fenrevel.wrapper.model.listing.ShippingMethod
import nz.co.fenrevel.wrapper.model.offers.PaymentOption

/**
 * All properties are private vals, so only code inside the class reads them. The generated data
 * class equals, hashCode, toString and copy still cover every constructor parameter, and lists
 * compare by content. Title and category are the only non-null String parameters, which is what
 * lets createFromParcel read them back with !!.
 */
data class SellingListing
@JsonCreator constructor(
        /** The listing ID  */
        @param:JsonProperty("ListingId") private val listingId: String? = null,

        /** The title of the listing  */
        @param:JsonProperty("Title") private val title: String,

        /** The subtitle of the listing  */
        @param:JsonProperty("SubTitle") private val subtitle: String? = null,

        /** The description of the listing  */
        @param:JsonProperty("Description") private val description: List<String>? = listOf(),

        /** The category to list the item into.  */
        @param:JsonProperty("Category") private val category: String,

        @param:JsonProperty("SecondCategory") private val secondCategory: String? = null,

        /** Starting price for the listing  */
        @param:JsonProperty("StartPrice") private val startPrice: Double? = null,

        /** Buy now price for the listing  */
        @param:JsonProperty("BuyNowPrice") private val buyNowPrice: Double? = null,

        /** Reserve price for the listing  */
        @param:JsonProperty("ReservePrice") private val reservePrice: Double? = null,

        /** Duration of the listing  */
        @param:JsonProperty("Duration") private val duration: Duration = Duration.SEVEN,

        /** End date and time of the listing  */
        @param:JsonProperty("EndDateTime") private val endDateTime: Date? = null,

        /** Pick‑up options for the listing  */
        @param:JsonProperty("Pickup") private val pickup: PickUp? = null,

        /** Pickup suburb Id  */
        @param:JsonProperty("PickupSuburbId") private val pickupSuburbId: Int? = null,

        /** Whether the item is new or not  */
        @param:JsonProperty("IsBrandNew") private val isBrandNew: Boolean? = false,

        /** Whether the listing is only available to authenticated members  */
        @param:JsonProperty("AuthenticatedMembersOnly") private val authenticatedMembersOnly: Boolean? = null,

        /** Whether the listing is a classified listing or not  */
        @param:JsonProperty("IsClassified") private val isClassified: Boolean? = false,

        /** The open home times  */
        @param:JsonProperty("OpenHomes") private val openHomes: List<OpenHome>? = listOf(),

        /** Whether to send payment instructions to a purchaser  */
        @param:JsonProperty("SendPaymentInstructions") private val sendPaymentInstructions: Boolean? = false,

        /** Text for another payment option that may be accepted  */
        @param:JsonProperty("OtherPaymentMethod") private val otherPaymentMethod: String? = null,

        /** Whether the price is or near an offer  */
        @param:JsonProperty("IsOrNearOffer") private val isOrNearOffer: Boolean? = null,

        /** Whether the price is on application  */
        @param:JsonProperty("IsPriceOnApplication") private val isPriceOnApplication: Boolean? = null,

        @param:JsonProperty("IsBold") private val isBold: Boolean? = null,

        @param:JsonProperty("IsFeatured") private val isFeatured: Boolean? = null,

        @param:JsonProperty("HasGallery") private val hasGallery: Boolean? = null,

        @param:JsonProperty("HasGalleryPlus") private val hasGalleryPlus: Boolean? = null,

        /** The quantity of item  */
        @param:JsonProperty("Quantity") private val quantity: Int? = null,

        /** Whether or not there is flat shipping charge on the listing  */
        @param:JsonProperty("IsFlatShippingCharge") private val isFlatShippingCharge: Boolean? = null,

        /** Whether or not the legal notice is agreed with  */
        @param:JsonProperty("HasAgreedWithLegalNotice") private val hasAgreedWithLegalNotice: Boolean? = null,

        @param:JsonProperty("HomePhoneNumber") private val homePhoneNumber: String? = null,

        @param:JsonProperty("MobilePhoneNumber") private val mobilePhoneNumber: String? = null,

        @param:JsonProperty("IsHighlighted") private val isHighlighted: Boolean? = null,

        @param:JsonProperty("HasSuperFeature") private val hasSuperFeature: Boolean? = null,

        @param:JsonProperty("IsClearance") private val isClearance: Boolean? = null,

        /** Shipping options for the listing  */
        @param:JsonProperty("ShippingOptions") private val shippingOptions: List<ShippingMethod> = listOf(),

        /** Payment options for the listing  */
        @param:JsonProperty("PaymentMethods") private val paymentMethods: List<PaymentOption>? = listOf(),

        /** Additional attributes of the listing  */
        @param:JsonProperty("Attributes") private val attributes: List<ListingAttribute>? = listOf(),

        /** Fields that cannot be edited  */
        @param:JsonProperty("ImmutableFields") private val immutableFields: List<String>? = null,

        @param:JsonProperty("ExternalReferenceId") private val externalReferenceId: String? = null,

        @param:JsonProperty("Contacts") private val contacts: List<AgentContact>? = listOf(),

        @param:JsonProperty("DonationRecipient") private val donationRecipient: Int? = 0,

        @param:JsonProperty("CatalogueId") private val catalogueId: String? = null,

        @param:JsonProperty("RemainingGalleryPlusRelists") private val remainingGalleryPlusRelists: Int? = null,

        /** The id of the promotion  */
        @param:JsonProperty("PromotionId") private val promotionId: Int = -1,

        /** Available promotions  */
        @param:JsonProperty("AvailablePromotions") private val availablePromotions: List<Promotion>? = listOf(),

        @param:JsonProperty("HasGoodFor2Relists") private val hasGoodFor2Relists: Boolean? = null,

        /** Whether counter offers are allowed  */
        @param:JsonProperty("IsCounterOffersAllowed") private val isCounterOffersAllowed: Boolean? = null,

        @param:JsonProperty("PhotoIds") private val photoIds: List<Int>? = listOf(),

        @param:JsonProperty("Photos") private val photos: List<Photo>? = listOf(),

        @param:JsonProperty("WasPrice") private val wasPrice: Double? = null,

        @param:JsonProperty("ShippingCalculatorInputs") private val shippingCalculatorInputs: ShippingCalculatorInputs? = null

) : RootModel(), Parcelable {

    // Returns 0 because no property is written as a file descriptor, the only special content this
    // bitmask reports.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written with a leading 1/0 presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings go through writeString, which records null by itself, so String? properties such
        // as listingId and subtitle take no separate presence flag.
        dest.writeString(listingId)
        dest.writeString(title)
        dest.writeString(subtitle)
        // writeStringList encodes null and an empty list differently, and createStringArrayList on
        // the reading side returns null or an ArrayList to match.
        dest.writeStringList(description)
        dest.writeString(category)
        dest.writeString(secondCategory)
        // Example: startPrice 12.5 writes the int 1 and then the double 12.5, while null writes
        // only the int 0, so the reader must check the flag before deciding whether a double
        // follows.
        if (startPrice != null) {
            dest.writeInt(1)
            dest.writeDouble(startPrice)
        } else {
            dest.writeInt(0)
        }
        if (buyNowPrice != null) {
            dest.writeInt(1)
            dest.writeDouble(buyNowPrice)
        } else {
            dest.writeInt(0)
        }
        if (reservePrice != null) {
            dest.writeInt(1)
            dest.writeDouble(reservePrice)
        } else {
            dest.writeInt(0)
        }
        // Enums are stored by constant name and restored with valueOf, so the name must match a
        // constant exactly. Duration is non-null, so it takes no flag.
        dest.writeString(duration.name)
        // Date is Serializable, so writeSerializable covers both a value and null.
        // readSerializable gives null back for a null write, and the reader casts the result to
        // Date?.
        dest.writeSerializable(endDateTime)
        // Pickup is also an enum but is nullable, so unlike duration it gets a presence flag
        // before its name.
        if (pickup != null) {
            dest.writeInt(1)
            dest.writeString(pickup.name)
        } else {
            dest.writeInt(0)
        }
        if (pickupSuburbId != null) {
            dest.writeInt(1)
            dest.writeInt(pickupSuburbId)
        } else {
            dest.writeInt(0)
        }
        // Nullable Booleans take two ints: true writes 1,1, false writes 1,0 and null writes only
        // 0, which keeps null distinct from false after the round trip.
        if (isBrandNew != null) {
            dest.writeInt(1)
            dest.writeInt(if (isBrandNew) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (authenticatedMembersOnly != null) {
            dest.writeInt(1)
            dest.writeInt(if (authenticatedMembersOnly) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (isClassified != null) {
            dest.writeInt(1)
            dest.writeInt(if (isClassified) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        // A list of models writes a flag, then its size, then each element through the element's
        // own writeToParcel rather than writeParcelable. No class name is stored, so the reader
        // must use OpenHome.CREATOR for exactly these elements. An empty list writes 1,0 and comes
        // back as an empty ArrayList, while null writes 0 and comes back as null.
        if (openHomes != null) {
            dest.writeInt(1)
            dest.writeInt(openHomes.size)
            openHomes.forEach {
                it.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        if (sendPaymentInstructions != null) {
            dest.writeInt(1)
            dest.writeInt(if (sendPaymentInstructions) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(otherPaymentMethod)
        if (isOrNearOffer != null) {
            dest.writeInt(1)
            dest.writeInt(if (isOrNearOffer) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (isPriceOnApplication != null) {
            dest.writeInt(1)
            dest.writeInt(if (isPriceOnApplication) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (isBold != null) {
            dest.writeInt(1)
            dest.writeInt(if (isBold) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (isFeatured != null) {
            dest.writeInt(1)
            dest.writeInt(if (isFeatured) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (hasGallery != null) {
            dest.writeInt(1)
            dest.writeInt(if (hasGallery) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (hasGalleryPlus != null) {
            dest.writeInt(1)
            dest.writeInt(if (hasGalleryPlus) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        // The flag alone carries absence, so a quantity of 0 is written as 1,0 and survives as the
        // value 0, not null.
        if (quantity != null) {
            dest.writeInt(1)
            dest.writeInt(quantity)
        } else {
            dest.writeInt(0)
        }
        if (isFlatShippingCharge != null) {
            dest.writeInt(1)
            dest.writeInt(if (isFlatShippingCharge) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (hasAgreedWithLegalNotice != null) {
            dest.writeInt(1)
            dest.writeInt(if (hasAgreedWithLegalNotice) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(homePhoneNumber)
        dest.writeString(mobilePhoneNumber)
        if (isHighlighted != null) {
            dest.writeInt(1)
            dest.writeInt(if (isHighlighted) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (hasSuperFeature != null) {
            dest.writeInt(1)
            dest.writeInt(if (hasSuperFeature) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (isClearance != null) {
            dest.writeInt(1)
            dest.writeInt(if (isClearance) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        // shippingOptions is non-null, so only a size precedes its elements. createFromParcel
        // reads this size with no flag, and adding a flag on one side only would shift every later
        // field.
        dest.writeInt(shippingOptions.size)
        shippingOptions.forEach {
            it.writeToParcel(dest, 0)
        }
        // Payment options are enum values stored as one name string per element after the flag and
        // size. Each name is rebuilt with PaymentOption.valueOf.
        if (paymentMethods != null) {
            dest.writeInt(1)
            dest.writeInt(paymentMethods.size)
            paymentMethods.forEach {
                dest.writeString(it.name)
            }
        } else {
            dest.writeInt(0)
        }
        if (attributes != null) {
            dest.writeInt(1)
            dest.writeInt(attributes.size)
            attributes.forEach {
                it.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeStringList(immutableFields)
        dest.writeString(externalReferenceId)
        // AgentContact elements use the same flag, size and back-to-back element layout as the
        // other model lists and are read with AgentContact.CREATOR.
        if (contacts != null) {
            dest.writeInt(1)
            dest.writeInt(contacts.size)
            contacts.forEach {
                it.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

        // donationRecipient defaults to 0 but is still Int?, so a null value keeps its own flag of
        // 0 and is not turned into the default.
        if (donationRecipient != null) {
            dest.writeInt(1)
            dest.writeInt(donationRecipient)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(catalogueId)

        if (remainingGalleryPlusRelists != null) {
            dest.writeInt(1)
            dest.writeInt(remainingGalleryPlusRelists)
        } else {
            dest.writeInt(0)
        }

        // promotionId is a non-null Int with default -1 and is written bare, so -1 travels as an
        // ordinary value.
        dest.writeInt(promotionId)

        if (availablePromotions != null) {
            dest.writeInt(1)
            dest.writeInt(availablePromotions.size)
            availablePromotions.forEach {
                it.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

        if (hasGoodFor2Relists != null) {
            dest.writeInt(1)
            dest.writeInt(if (hasGoodFor2Relists) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (isCounterOffersAllowed != null) {
            dest.writeInt(1)
            dest.writeInt(if (isCounterOffersAllowed) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        // Example: photoIds [5, 9] writes 1, 2, 5, 9, and the reader takes the 2 as the count and
        // then reads exactly two ints.
        if (photoIds != null) {
            dest.writeInt(1)
            dest.writeInt(photoIds.size)
            photoIds.forEach {
                dest.writeInt(it)
            }
        } else {
            dest.writeInt(0)
        }

        if (photos != null) {
            dest.writeInt(1)
            dest.writeInt(photos.size)
            photos.forEach {
                it.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

        // wasPrice uses the same flag-then-double layout as the three prices near the top.
        if (wasPrice != null) {
            dest.writeInt(1)
            dest.writeDouble(wasPrice)
        } else {
            dest.writeInt(0)
        }

        // A single nested model writes only the flag and then its own fields, with no size. If
        // ShippingCalculatorInputs.CREATOR consumed a different amount than its writeToParcel
        // produced, any data after this listing in the same parcel would be misread.
        if (shippingCalculatorInputs != null) {
            dest.writeInt(1)
            shippingCalculatorInputs.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    // Rebuilds a SellingListing by reading each value into a local in writeToParcel order, then
    // passing them all positionally to the constructor. One instance is stored in the CREATOR
    // field.
    class Creator : Parcelable.Creator<SellingListing> {
        override fun createFromParcel(parcel: Parcel): SellingListing {
            val listingId = parcel.readString()
            // The !! throws NullPointerException if the parcel holds a null string at this
            // position. Since writeToParcel only ever writes a non-null title here, that happens
            // only when reads and writes are out of step.
            val title = parcel.readString()!!
            val subtitle = parcel.readString()
            val description = parcel.createStringArrayList()
            val category = parcel.readString()!!
            val secondCategory = parcel.readString()

            // Any non-zero flag counts as present. The flag int is consumed even when the value is
            // absent, so each branch advances the parcel by exactly what the matching write
            // produced.
            val startPrice = if (parcel.readInt() != 0) {
                parcel.readDouble()
            } else {
                null
            }

            val buyNowPrice = if (parcel.readInt() != 0) {
                parcel.readDouble()
            } else {
                null
            }

            val reservePrice = if (parcel.readInt() != 0) {
                parcel.readDouble()
            } else {
                null
            }

            // valueOf throws IllegalArgumentException if the stored name is not a Duration
            // constant.
            val duration = Duration.valueOf(parcel.readString()!!)

            val endDateTime = parcel.readSerializable() as Date?

            val pickup = if (parcel.readInt() != 0) {
                PickUp.valueOf(parcel.readString()!!)
            } else {
                null
            }

            val pickupSuburbId = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            // The inner readInt() != 0 turns the stored 1/0 back into true/false, and only the
            // outer flag decides null. A null read here reaches the constructor explicitly, so the
            // default of false is not applied.
            val isBrandNew = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }

            val authenticatedMembersOnly = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }

            val isClassified = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }

            // The ArrayList is presized with the stored count. Elements are read one after another
            // with OpenHome.CREATOR because writeToParcel wrote them back to back with no
            // separators.
            val openHomes = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<OpenHome>(size)
                for (i in 0 until size) {
                    list.add(OpenHome.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }

            val sendPaymentInstructions = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }

            val otherPaymentMethod = parcel.readString()

            val isOrNearOffer = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }

            val isPriceOnApplication = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }

            val isBold = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }

            val isFeatured = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }

            val hasGallery = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }

            val hasGalleryPlus = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }

            val quantity = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            val isFlatShippingCharge = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }

            val hasAgreedWithLegalNotice = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }

            val homePhoneNumber = parcel.readString()

            val mobilePhoneNumber = parcel.readString()

            val isHighlighted = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }

            val hasSuperFeature = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }

            val isClearance = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }

            // There is no presence flag for shippingOptions, so the first int here is directly the
            // count, matching the bare size written by writeToParcel. The later list blocks
            // declare their own inner size that shadows this one.
            val size = parcel.readInt()
            val shippingOptions = ArrayList<ShippingMethod>(size)
            for (i in 0 until size) {
                shippingOptions.add(ShippingMethod.CREATOR.createFromParcel(parcel))
            }

            val paymentMethods = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<PaymentOption>(size)
                for (i in 0 until size) {
                    // Each stored name must be non-null and match a PaymentOption constant, or
                    // reading throws.
                    list.add(PaymentOption.valueOf(parcel.readString()!!))
                }
                list
            } else {
                null
            }

            val attributes = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<ListingAttribute>(size)
                for (i in 0 until size) {
                    list.add(ListingAttribute.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }

            // Null and empty lists come back distinct here, so immutableFields keeps a null value
            // through the round trip.
            val immutableFields = parcel.createStringArrayList()

            val externalReferenceId = parcel.readString()

            val contacts = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<AgentContact>(size)
                for (i in 0 until size) {
                    list.add(AgentContact.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }

            // An absent flag yields null rather than the constructor default of 0, because the
            // argument is passed explicitly.
            val donationRecipient = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            val catalogueId = parcel.readString()

            val remainingGalleryPlusRelists = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            // Read bare, matching the unflagged writeInt of promotionId.
            val promotionId = parcel.readInt()

            val availablePromotions = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Promotion>(size)
                for (i in 0 until size) {
                    list.add(Promotion.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }

            val hasGoodFor2Relists = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }

            val isCounterOffersAllowed = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }

            val photoIds = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Int>(size)
                for (i in 0 until size) {
                    list.add(parcel.readInt())
                }
                list
            } else {
                null
            }

            val photos = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Photo>(size)
                for (i in 0 until size) {
                    list.add(Photo.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }

            val wasPrice = if (parcel.readInt() != 0) {
                parcel.readDouble()
            } else {
                null
            }

            // No size precedes this nested model. Its CREATOR reads the fields that its own
            // writeToParcel wrote directly after the flag.
            val shippingCalculatorInputs = if (parcel.readInt() != 0) {
                ShippingCalculatorInputs.CREATOR.createFromParcel(parcel)
            } else {
                null
            }

            // Arguments are positional and must follow the constructor's parameter order exactly.
            // Many neighbouring parameters share the type Boolean?, so swapping two of them would
            // still compile and silently move values between fields.
            return SellingListing(
                    listingId,
                    title,
                    subtitle,
                    description,
                    category,
                    secondCategory,
                    startPrice,
                    buyNowPrice,
                    reservePrice,
                    duration,
                    endDateTime,
                    pickup,
                    pickupSuburbId,
                    isBrandNew,
                    authenticatedMembersOnly,
                    isClassified,
                    openHomes,
                    sendPaymentInstructions,
                    otherPaymentMethod,
                    isOrNearOffer,
                    isPriceOnApplication,
                    isBold,
                    isFeatured,
                    hasGallery,
                    hasGalleryPlus,
                    quantity,
                    isFlatShippingCharge,
                    hasAgreedWithLegalNotice,
                    homePhoneNumber,
                    mobilePhoneNumber,
                    isHighlighted,
                    hasSuperFeature,
                    isClearance,
                    shippingOptions,
                    paymentMethods,
                    attributes,
                    immutableFields,
                    externalReferenceId,
                    contacts,
                    donationRecipient,
                    catalogueId,
                    remainingGalleryPlusRelists,
                    promotionId,
                    availablePromotions,
                    hasGoodFor2Relists,
                    isCounterOffersAllowed,
                    photoIds,
                    photos,
                    wasPrice,
                    shippingCalculatorInputs
            )
        }

        /**
         * Parcelable.Creator requires this method for typed arrays. The entries start as null and
         * the caller fills them.
         */
        override fun newArray(size: Int): Array<SellingListing?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellingListing> = Creator()
    }
}
