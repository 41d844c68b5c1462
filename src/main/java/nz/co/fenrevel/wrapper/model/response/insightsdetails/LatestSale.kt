/*
 * Holds one property sale: its price, date, source and whether the price is hidden. It is read
 * from JSON via Jackson and parcelled as four fixed fields with no null flags. Its natural order
 * puts the newest sale first.
 */
package nz.co.fenrevel.wrapper.model.response.insightsdetails

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

data class LatestSale @JsonCreator constructor(
    @JsonProperty("SoldPrice") val soldPrice: Int,
    @JsonProperty("SoldDate") val soldDate: Date,
    @JsonProperty("SoldDataSource") val soldDataSource: SoldDataSource,
    @JsonProperty("IsPriceHidden") val isPriceHidden: Boolean
) : Comparable<LatestSale>, Parcelable {

    /**
     * The operands are swapped, so a sale dated later than other returns a negative value and
     * sorts ahead of it.
     */
    override fun compareTo(other: LatestSale): Int = other.soldDate.compareTo(soldDate)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(soldPrice)
        writeSerializable(soldDate)
        writeString(soldDataSource.name)
        // The boolean is stored as an int, 1 for true, and any nonzero value read back gives true.
        writeInt(if (isPriceHidden) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LatestSale> {
        override fun createFromParcel(source: Parcel): LatestSale = with(source) {
            LatestSale(
                soldPrice = readInt(),
                soldDate = readSerializable() as Date,
                soldDataSource = SoldDataSource.valueOf(readString()!!),
                isPriceHidden = readInt() != 0
            )
        }
        override fun newArray(size: Int): Array<out LatestSale?> = arrayOfNulls(size)

    }
}
