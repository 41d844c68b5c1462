/*
 * Models one listing variant with its price, stock, photos and option values. Jackson builds it
 * from capitalised JSON fields through the annotated constructor, and the generated
 * PaperParcelVariant writes and reads it for Parcel transport.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

/**
 * Sku is the only nullable reference here; Kotlin's parameter null checks make construction fail
 * if the JSON gives null for listingId, photos or options.
 */
@PaperParcel
data class Variant @JsonCreator constructor(
        @param:JsonProperty(value = "Sku") val sku: String?,
        @param:JsonProperty(value = "Price") val price: Double,
        @param:JsonProperty(value = "WasPrice") val wasPrice: Double,
        @param:JsonProperty(value = "Quantity") val quantity: Int,
        @param:JsonProperty(value = "Photos") val photos: List<ListingPhotos>,
        @param:JsonProperty(value = "Options") val options: List<VariantOption>,
        @param:JsonProperty(value = "ListingId") val listingId: String
): Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Variant> = PaperParcelVariant.CREATOR
    }

    /**
     * Writing and the CREATOR's reading both come from the same generated class, which keeps the
     * field order in the parcel matched.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelVariant.writeToParcel(this, dest, flags)

    override fun describeContents() = 0
}
