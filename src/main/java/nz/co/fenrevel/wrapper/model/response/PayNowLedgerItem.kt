/*
 * Describes one ledger entry of a response, with its type, date, credit, debit, fee, balance and
 * optional listing, offer, purchase and settlement references; Jackson builds it and
 * PaperParcelPayNowLedgerItem parcels it.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

import paperparcel.PaperParcel

@PaperParcel
@Keep
data class PayNowLedgerItem
/**
 * Type is decoded through PayNowLedgerItemType.fromInteger, so an unrecognised number becomes
 * UNKNOWN instead of failing; only the listing, offer and purchase ids, the listing title and the
 * settlement id may be null.
 */
@JsonCreator
constructor(
    @param:JsonProperty("Type")
        val type: PayNowLedgerItemType,
    @param:JsonProperty("Date")
        val date: Date,
    @param:JsonProperty("Description")
        val description: String,
    @param:JsonProperty("Credit")
        val credit: Double,
    @param:JsonProperty("Debit")
        val debit: Double,
    @param:JsonProperty("Balance")
        val balance: Double,
    @param:JsonProperty("ListingId")
        val listingId: String?,
    @param:JsonProperty("OfferId")
        val offerId: String?,
    @param:JsonProperty("PurchaseId")
        val purchaseId: String?,
    @param:JsonProperty("ListingTitle")
        val listingTitle: String?,
    @param:JsonProperty("Fee")
        val fee: Double,
    @param:JsonProperty("SettlementId")
        val settlementId: Int?,
    @param:JsonProperty("LedgerId")
        val ledgerId: Int

) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PayNowLedgerItem> = PaperParcelPayNowLedgerItem.CREATOR
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelPayNowLedgerItem.writeToParcel(this, dest, flags)
    }
}
