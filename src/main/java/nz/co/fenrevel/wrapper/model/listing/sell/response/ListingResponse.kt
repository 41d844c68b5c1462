/*
 * Carries the outcome of a listing request as Jackson builds it from JSON keys, and moves it
 * through an Android Parcel. writeToParcel writes the fields in a fixed order, and Creator reads
 * them back in that same order, so any field change must be made in both. The nested ledger is
 * written and read through MemberLedger's own writeToParcel and CREATOR.
 */
package nz.co.fenrevel.wrapper.model.listing.sell.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import nz.co.fenrevel.wrapper.model.response.GenericResponse

data class ListingResponse @JsonCreator constructor(
    @param:JsonProperty("ListingId")
    val listingId: String? = null,
    @param:JsonProperty("TotalCost")
    val totalCost: Double = 0.0,
    @param:JsonProperty("InsufficientBalance")
    val insufficientBalance: Boolean? = false,
    @param:JsonProperty("FeeItems")
    val memberLedger: MemberLedger?
) : GenericResponse(), Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(listingId)
        parcel.writeDouble(totalCost)
        // A presence flag comes first: true writes 1 then 1, false writes 1 then 0, and null
        // writes a single 0, which the Creator reads back the same way.
        insufficientBalance?.let {
            parcel.writeInt(1)
            parcel.writeInt((if (insufficientBalance!!) 1 else 0))
        } ?: parcel.writeInt(0)

        // The ledger's fields follow its 1 flag directly in this parcel, with no length prefix, so
        // they must be read in place.
        memberLedger?.let {
            parcel.writeInt(1)
            memberLedger.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListingResponse> = Creator()
    }

    class Creator : Parcelable.Creator<ListingResponse> {
        override fun createFromParcel(parcel: Parcel): ListingResponse {

            return ListingResponse(
                parcel.readString(),
                parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) MemberLedger.CREATOR.createFromParcel(parcel) else null
            )
        }
        override fun newArray(size: Int): Array<ListingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
