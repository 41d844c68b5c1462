/*
 * Describes one suggested start price: a lower and an upper price, a value string and a rank, each
 * optional and read from the JSON keys LowerPrice, UpperPrice, Value and Rank. writeToParcel and
 * Creator.createFromParcel must keep the same field order: lower, upper, value, rank.
 */
package nz.co.fenrevel.wrapper.model.suggestions

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class StartPriceAutocompleteSuggestion
@JsonCreator
constructor(
    @JsonProperty("LowerPrice") val lower : Double? = null,
    @JsonProperty("UpperPrice") val upper: Double? = null,
    @JsonProperty("Value") val value : String? = null,
    @JsonProperty("Rank") val rank: Int? = null
) : Parcelable {

    // The nullable numbers get a presence flag because writeDouble and writeInt cannot encode
    // null. For example, lower = 10.0 and upper = null write 1, 10.0, 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (lower != null) {
            parcel.writeInt(1)
            parcel.writeDouble(lower)
        } else {
            parcel.writeInt(0)
        }

        if (upper != null) {
            parcel.writeInt(1)
            parcel.writeDouble(upper)
        } else {
            parcel.writeInt(0)
        }

        // writeString accepts null directly, so value needs no flag.
        parcel.writeString(value)

        if (rank != null) {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StartPriceAutocompleteSuggestion> {
        override fun createFromParcel(parcel: Parcel): StartPriceAutocompleteSuggestion {
            // The arguments are evaluated left to right, so each flag read comes right before its
            // value. Reordering the constructor parameters would desynchronise these reads from
            // the write order.
            return StartPriceAutocompleteSuggestion(
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<StartPriceAutocompleteSuggestion?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The static CREATOR field is what Android looks up to rebuild this type from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StartPriceAutocompleteSuggestion> = Creator()
    }
}
