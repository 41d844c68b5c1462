/*
 * Carries price and discount figures as flat JSON values: single figures, low and high bounds,
 * flags saying whether a range applies, and two flags covering the whole set. Jackson builds it
 * through the annotated constructor, and PaperParcelVariantDefinitionSummary writes and reads it.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

/**
 * Every field is a primitive, so no Kotlin null check guards them. HasPriceRange and
 * HasDiscountPercentRange are stored as read, not derived from their low and high bounds, and
 * nothing here checks that they agree.
 */
@PaperParcel
data class VariantDefinitionSummary @JsonCreator constructor(
        @param:JsonProperty(value = "Price") val price: Double,
        @param:JsonProperty(value = "PriceLow") val priceLow: Double,
        @param:JsonProperty(value = "PriceHigh") val priceHigh: Double,
        @param:JsonProperty(value = "HasPriceRange") val hasPriceRange: Boolean,
        @param:JsonProperty(value = "DiscountPercent") val discountPercent: Double,
        @param:JsonProperty(value = "DiscountPercentLow") val discountPercentLow: Double,
        @param:JsonProperty(value = "DiscountPercentHigh") val discountPercentHigh: Double,
        @param:JsonProperty(value = "HasDiscountPercentRange") val hasDiscountPercentRange: Boolean,
        @param:JsonProperty(value = "AllDiscounted") val allDiscounted: Boolean,
        @param:JsonProperty(value = "AllOnClearance") val allOnClearance: Boolean
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VariantDefinitionSummary> = PaperParcelVariantDefinitionSummary.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelVariantDefinitionSummary.writeToParcel(this, dest, flags)

    override fun describeContents() = 0
}
