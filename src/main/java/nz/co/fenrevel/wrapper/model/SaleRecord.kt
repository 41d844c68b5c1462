/*
 * Records one sale's date and price, read by Jackson from "SoldDate" and "SoldPrice", sortable by
 * date and parcelled through PaperParcel-generated code.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel
import java.util.Date

@PaperParcel
@Suppress("unused")
data class SaleRecord @JsonCreator constructor(
    @JsonProperty("SoldDate") val soldDate: Date,
    @JsonProperty("SoldPrice") val soldPrice: Int
) : Comparable<SaleRecord>, Parcelable {

    /**
     * Compares other's date against this one's, so sorting puts the most recent sale first.
     */
    override fun compareTo(other: SaleRecord) = other.soldDate.compareTo(soldDate)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelSaleRecord.writeToParcel(this, dest, flags)

    companion object {

        @JvmField
        val CREATOR = PaperParcelSaleRecord.CREATOR

    }

}
