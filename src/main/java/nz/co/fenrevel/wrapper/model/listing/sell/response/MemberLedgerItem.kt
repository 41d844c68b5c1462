/*
 * Describes one ledger entry, with type, amounts, running balance, date and reference ids, as
 * Jackson reads it from JSON, and parcels it for MemberLedger's list. writeToParcel and Creator
 * walk the fields in the same order, so a change to one must be matched in the other.
 */
package nz.co.fenrevel.wrapper.model.listing.sell.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

data class MemberLedgerItem @JsonCreator constructor(
    @param:JsonProperty("Type")
    val type: Int = 0,
    @param:JsonProperty("Description")
    val description: String? = null,
    @param:JsonProperty("Credit")
    val credit: Double? = null,
    @param:JsonProperty("Debit")
    val debit: Double? = null,
    @param:JsonProperty("Balance")
    val balance: Double? = null,
    @param:JsonProperty("Date")
    val date: Date? = null,
    @param:JsonProperty("ReferenceId")
    val referenceId: String? = null,
    @param:JsonProperty("PurchaseId")
    val purchaseId: String? = null,
    @param:JsonProperty("LedgerId")
    val ledgerId: Long = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(description)
        // Each nullable Double is preceded by a flag: a credit of 12.5 writes 1 then 12.5, a null
        // credit writes only 0, and the reader calls readDouble only after a nonzero flag.
        credit?.let {
            parcel.writeInt(1)
            parcel.writeDouble(credit)
        } ?: parcel.writeInt(0)
        debit?.let {
            parcel.writeInt(1)
            parcel.writeDouble(debit)
        } ?: parcel.writeInt(0)
        balance?.let {
            parcel.writeInt(1)
            parcel.writeDouble(balance)
        } ?: parcel.writeInt(0)
        // The date goes through Java serialization and comes back from readSerializable, cast to
        // Date?.
        parcel.writeSerializable(date)
        parcel.writeString(referenceId)
        parcel.writeString(purchaseId)
        parcel.writeLong(ledgerId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberLedgerItem> = Creator()
    }

    class Creator : Parcelable.Creator<MemberLedgerItem> {
        override fun createFromParcel(parcel: Parcel): MemberLedgerItem {
            // Reading follows the write order exactly, and the strings need no flag because
            // Parcel's string read and write keep null.
            return MemberLedgerItem(
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                parcel.readLong()
            )
        }
        override fun newArray(size: Int): Array<MemberLedgerItem?> {
            return arrayOfNulls(size)
        }
    }
}
