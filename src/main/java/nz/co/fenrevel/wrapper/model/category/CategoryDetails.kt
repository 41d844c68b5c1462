package nz.co.fenrevel.wrapper.model.category

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.parcelableCreator
import nz.co.fenrevel.wrapper.model.Charity
import nz.co.fenrevel.wrapper.model.listing.Duration
import nz.co.fenrevel.wrapper.model.listing.Promotion
import nz.co.fenrevel.wrapper.model.response.GenericResponse

/**
 * @property categoryId Int, id of the category
 * @property path String?, category path
 * @property name String?, category name
 * @property isRestricted Boolean, True if listing in this category is restricted
 * @property isWine Boolean, True if category is restricted to wine
 * @property canListAuctions Boolean, True if auctions can be listed in this category
 * @property canListClassifieds Boolean, True if classifieds can be listed in this category
 * @property canRelist Boolean, True if listings can be relisted in this category
 * @property canHaveSecondCategory Boolean, True if two categories can be listed in this category
 * @property canBeSecondCategory Boolean, True if this category can be listed in a second category
 * @property isAuthenticatedBidsOnly Boolean, True if requires that authenticated bids only
 * @property legalNotice String?, Any legal messages associated with the category
 * @property defaultDuration Duration?, The default duration for items in this category
 * @property allowedDurations List<Duration>?, The list of allowed durations in this category
 * @property fees ListingFees?, Fees for selling an item in this category
 * @property freePhotoCount Int?, The free photo count for this category
 * @property maximumPhotoCount Int?, The maximum photo count for this category
 * @property isFreeToRelist Boolean, True if relists are free for this category
 * @property attributes List<Attribute>?, Attributes for this category
 * @property charities List<Charity>?, Charities for this category
 * @property isMemberRestrictedFromListing Boolean, True if the member is restricted from listing in this category
 * @property hasCatalogue Boolean, True if category has catalogue
 * @property promotions List<Promotion>?, Promotions for this category
 * @property canUseFenreVelShipping Boolean, True if Trade Me Shipping can be used in this category
 * @property paymentMethods List<PaymentMethodDetail>?, The payment methods that are available for this category
 * @property hasAutomaticallyCreatedTitle Boolean, True if the title is automatically created in this category
 * @property maximumTitleLength Int?, The maximum title length for listings in this category
 */
data class CategoryDetails @JsonCreator constructor(
        @JsonProperty("CategoryId") val categoryId: Int,
        @JsonProperty("Path") val path: String? = null,
        @JsonProperty("Name") val name: String? = null,
        @JsonProperty("IsRestricted") val isRestricted: Boolean = false,
        @JsonProperty("IsWine") val isWine: Boolean = false,
        @JsonProperty("CanListAuctions") val canListAuctions: Boolean = false,
        @JsonProperty("CanListClassifieds") val canListClassifieds: Boolean = false,
        @JsonProperty("CanRelist") val canRelist: Boolean = false,
        @JsonProperty("CanHaveSecondCategory") val canHaveSecondCategory: Boolean = false,
        @JsonProperty("CanBeSecondCategory") val canBeSecondCategory: Boolean = false,
        @JsonProperty("AuthenticatedBidsOnly") val isAuthenticatedBidsOnly: Boolean = false,
        @JsonProperty("LegalNotice") val legalNotice: String? = null,
        @JsonProperty("DefaultDuration") val defaultDuration: Duration? = Duration.SEVEN,
        @JsonProperty("AllowedDurations") val allowedDurations: List<Duration>? = emptyList(),
        @JsonProperty("Fees") val fees: ListingFees? = null,
        @JsonProperty("FreePhotoCount") val freePhotoCount: Int? = null,
        @JsonProperty("MaximumPhotoCount") val maximumPhotoCount: Int? = null,
        @JsonProperty("IsFreeToRelist") val isFreeToRelist: Boolean = false,
        @JsonProperty("Attributes") val attributes: List<Attribute>? = emptyList(),
        @JsonProperty("Charities") val charities: List<Charity>? = emptyList(),
        @JsonProperty("IsMemberRestrictedFromListing") val isMemberRestrictedFromListing: Boolean = false,
        @JsonProperty("HasCatalogue") val hasCatalogue: Boolean = false,
        @JsonProperty("Promotions") val promotions: List<Promotion>? = emptyList(),
        @JsonProperty("CanUseFenreVelShipping") val canUseFenreVelShipping: Boolean = false,
        @JsonProperty("PaymentMethods") val paymentMethods: List<PaymentMethodDetail>? = emptyList(),
        @JsonProperty("HasAutomaticallyCreatedTitle") val hasAutomaticallyCreatedTitle: Boolean = false,
        @JsonProperty("MaximumTitleLength") val maximumTitleLength: Int? = null) : GenericResponse(), Parcelable {
    // 0 means no special objects such as file descriptors are reported for this parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in one fixed order with no keys, and createFromParcel reads them back by
    // position. Any field added, removed or moved here must change there the same way, or every
    // later value is read from the wrong bytes.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(categoryId)
        dest.writeString(path)
        dest.writeString(name)
        // Booleans go out as 1 or 0 and come back true for any non-zero int.
        dest.writeInt(if (isRestricted) 1 else 0)
        dest.writeInt(if (isWine) 1 else 0)
        dest.writeInt(if (canListAuctions) 1 else 0)
        dest.writeInt(if (canListClassifieds) 1 else 0)
        dest.writeInt(if (canRelist) 1 else 0)
        dest.writeInt(if (canHaveSecondCategory) 1 else 0)
        dest.writeInt(if (canBeSecondCategory) 1 else 0)
        dest.writeInt(if (isAuthenticatedBidsOnly) 1 else 0)
        dest.writeString(legalNotice)
        // Each nullable field is preceded by a presence int, 1 when a value follows and 0 when
        // nothing does, so the reader knows whether to consume a value.
        if (defaultDuration != null) {
            dest.writeInt(1)
            // Enums travel by constant name, so renaming a Duration constant breaks reading
            // parcels written under the old name.
            dest.writeString(defaultDuration.name)
        } else {
            dest.writeInt(0)
        }
        // Lists are written as a presence flag, the size, then each element. This keeps a null
        // list apart from an empty one: null gives just 0, and an empty list gives 1 then 0.
        if (allowedDurations != null) {
            dest.writeInt(1)
            dest.writeInt(allowedDurations.size)
            for (it in allowedDurations) {
                dest.writeString(it.name)
            }
        } else {
            dest.writeInt(0)
        }
        if (fees != null) {
            dest.writeInt(1)
            // The nested object writes its own fields inline. ListingFees.CREATOR must read back
            // exactly what it writes, or every field after fees shifts.
            fees.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (freePhotoCount != null) {
            dest.writeInt(1)
            dest.writeInt(freePhotoCount)
        } else {
            dest.writeInt(0)
        }
        if (maximumPhotoCount != null) {
            dest.writeInt(1)
            dest.writeInt(maximumPhotoCount)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (isFreeToRelist) 1 else 0)
        if (attributes != null) {
            dest.writeInt(1)
            dest.writeInt(attributes.size)
            for (it in attributes) {
                it.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        if (charities != null) {
            dest.writeInt(1)
            dest.writeInt(charities.size)
            for (it in charities) {
                it.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (isMemberRestrictedFromListing) 1 else 0)
        dest.writeInt(if (hasCatalogue) 1 else 0)
        if (promotions != null) {
            dest.writeInt(1)
            dest.writeInt(promotions.size)
            for (it in promotions) {
                it.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (canUseFenreVelShipping) 1 else 0)
        if (paymentMethods != null) {
            dest.writeInt(1)
            dest.writeInt(paymentMethods.size)
            for (it in paymentMethods) {
                it.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (hasAutomaticallyCreatedTitle) 1 else 0)
        if (maximumTitleLength != null) {
            dest.writeInt(1)
            dest.writeInt(maximumTitleLength)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<CategoryDetails> {
        /**
         * Every value is read in the same order writeToParcel wrote it, including the presence
         * flags and list sizes.
         */
        override fun createFromParcel(source: Parcel): CategoryDetails {
            val categoryId: Int = source.readInt()
            val path: String? = source.readString()
            val name: String? = source.readString()
            val assetRestricted: Boolean = source.readInt() != 0
            val isWine: Boolean = source.readInt() != 0
            val canListAuctions: Boolean = source.readInt() != 0
            val canListClassifieds: Boolean = source.readInt() != 0
            val canRelist: Boolean = source.readInt() != 0
            val canHaveSecondCategory: Boolean = source.readInt() != 0
            val canBeSecondCategory: Boolean = source.readInt() != 0
            val isAuthenticatedBidsOnly: Boolean = source.readInt() != 0
            val legalNotice: String? = source.readString()
            // The flag int is read before the name, mirroring the writer.
            val defaultDuration: Duration? = if (source.readInt() != 0) {
                // enumValueOf throws IllegalArgumentException for a name Duration no longer has.
                // The !! holds because the writer only emits a name when the flag is 1.
                enumValueOf<Duration>(source.readString()!!)
            } else null
            val allowedDurations: ArrayList<Duration>? = if (source.readInt() != 0) {
                val allowedDurations = ArrayList<Duration>()
                // The loop count comes from the parcel itself, and a size of 0 yields an empty
                // list rather than null.
                val allowedDurations_size = source.readInt()
                for (i in 0 until allowedDurations_size) {
                    allowedDurations.add(enumValueOf<Duration>(source.readString()!!))
                }
                allowedDurations
            } else null
            val listingFees: ListingFees? = if (source.readInt() != 0) {
                ListingFees.CREATOR.createFromParcel(source)
            } else null
            val freePhotoCount: Int? = if (source.readInt() != 0) {
                source.readInt()
            } else null
            val maximumPhotoCount: Int? = if (source.readInt() != 0) {
                source.readInt()
            } else null
            val isFreeToRelist: Boolean = source.readInt() != 0
            val attributes: ArrayList<Attribute>? = if (source.readInt() != 0) {
                val attributes = ArrayList<Attribute>()
                val attributes_size = source.readInt()
                for (i in 0 until attributes_size) {
                    attributes.add(parcelableCreator<Attribute>().createFromParcel(source))
                }
                attributes
            } else null
            val charities: ArrayList<Charity>? = if (source.readInt() != 0) {
                val charities = ArrayList<Charity>()
                val charities_size = source.readInt()
                for (i in 0 until charities_size) {
                    charities.add(Charity.CREATOR.createFromParcel(source))
                }
                charities
            } else null
            val isMemberRestrictedFromListing: Boolean = source.readInt() != 0
            val hasCatalogue: Boolean = source.readInt() != 0
            val promotions: ArrayList<Promotion>? = if (source.readInt() != 0) {
                val promotions = ArrayList<Promotion>()
                val promotions_size = source.readInt()
                for (i in 0 until promotions_size) {
                    promotions.add(Promotion.CREATOR.createFromParcel(source))
                }
                promotions
            } else null
            val canUseFenreVelShipping: Boolean = source.readInt() != 0
            val paymentMethodDetails: ArrayList<PaymentMethodDetail>? = if (source.readInt() != 0) {
                val paymentMethodDetails = ArrayList<PaymentMethodDetail>()
                val paymentMethodDetails_size = source.readInt()
                for (i in 0 until paymentMethodDetails_size) {
                    paymentMethodDetails.add(PaymentMethodDetail.CREATOR.createFromParcel(source))
                }
                paymentMethodDetails
            } else null
            val hasAutomaticallyCreatedTitle: Boolean = source.readInt() != 0
            val maximumTitleLength: Int? = if (source.readInt() != 0) {
                source.readInt()
            } else null
            // Arguments are positional and must follow the constructor's declaration order. Every
            // parameter is passed, so the JSON defaults never apply here: a null defaultDuration
            // or list stays null instead of becoming SEVEN or an empty list.
            return CategoryDetails(
                    categoryId, path, name, assetRestricted, isWine, canListAuctions,
                    canListClassifieds, canRelist, canHaveSecondCategory, canBeSecondCategory,
                    isAuthenticatedBidsOnly, legalNotice, defaultDuration, allowedDurations,
                    listingFees, freePhotoCount, maximumPhotoCount, isFreeToRelist,
                    attributes, charities, isMemberRestrictedFromListing, hasCatalogue,
                    promotions, canUseFenreVelShipping, paymentMethodDetails,
                    hasAutomaticallyCreatedTitle, maximumTitleLength)
        }

        /**
         * This is part of the Parcelable.Creator contract; the slots start null and are filled by
         * the caller.
         */
        override fun newArray(size: Int): Array<CategoryDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryDetails> = Creator()
    }
}
