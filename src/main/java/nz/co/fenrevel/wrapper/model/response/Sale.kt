package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

import paperparcel.PaperParcel

/**
 * A sale with its price and date.
 *
 * @constructor Creates a new [Sale]
 *
 * @property soldPrice Sale price
 * @property soldDate Sale date
 */
@PaperParcel
data class Sale @JsonCreator constructor(
        @JsonProperty("SoldPrice") var soldPrice: Int,
        @JsonProperty("SoldDate") var soldDate: Date
) : Parcelable {
    /**
     * Both properties are var, so a Sale can change after parsing, and equals and hashCode follow
     * the current values.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelSale.writeToParcel(this, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sale> = PaperParcelSale.CREATOR
    }
}
