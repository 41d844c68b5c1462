/*
 * Holds one page of fee entries, with total count, page number and page size, as Jackson reads it
 * from JSON, and parcels it. writeToParcel puts the three ints first, then a presence flag, the
 * list size and each item written by MemberLedgerItem in list order. Creator reads the same
 * sequence back, and because items sit inline, each one must be read completely before the next
 * starts.
 */
package nz.co.fenrevel.wrapper.model.listing.sell.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class MemberLedger @JsonCreator constructor(
    @param:JsonProperty("TotalCount")
    val totalCount: Int = 0,
    @param:JsonProperty("Page")
    val page: Int = 0,
    @param:JsonProperty("PageSize")
    val pageSize: Int = 0,
    @param:JsonProperty("List")
    val feeItems: List<MemberLedgerItem>? = emptyList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalCount)
        parcel.writeInt(page)
        parcel.writeInt(pageSize)
        // A null list writes only 0, while an empty list writes 1 then 0, so the reader can tell
        // the two apart.
        feeItems?.let {
            parcel.writeInt(1)
            parcel.writeInt(feeItems.size)
            feeItems.forEach { item ->
                item.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberLedger> = Creator()
    }

    class Creator : Parcelable.Creator<MemberLedger> {
        override fun createFromParcel(parcel: Parcel): MemberLedger {
            return MemberLedger(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) {
                    val sizeOfList = parcel.readInt()
                    val memberLedgerItem = mutableListOf<MemberLedgerItem>()
                    // Counts down from the stored size, so 3 gives three item reads, while a size
                    // of 0 skips the loop and yields an empty list.
                    var i = sizeOfList
                    while (i != 0) {
                        memberLedgerItem.add(MemberLedgerItem.CREATOR.createFromParcel(parcel))
                        --i
                    }
                    memberLedgerItem
                } else {
                    null
                }
            )
        }
        override fun newArray(size: Int): Array<MemberLedger?> {
            return arrayOfNulls(size)
        }
    }
}
