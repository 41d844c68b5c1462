/*
 * Holds a payment's pending flag, type code, amount, method fee and any refunds as read from JSON.
 * Its Parcelable work is handed to the PaperParcel-generated PaperParcelPaymentDetails, whose
 * writer and CREATOR it forwards to.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

/**
 * Only refundCollection is nullable, so a payload without refunds still decodes.
 */
@PaperParcel
data class PaymentDetails @JsonCreator constructor(
        @JsonProperty("IsPaymentPending") val isPaymentPending: Boolean,
        @JsonProperty("PaymentType") val paymentType: Int,
        @JsonProperty("PaymentAmount") val paymentAmount: Double,
        @JsonProperty("PaymentMethodFee") val paymentMethodFee: Double,
        @JsonProperty("RefundCollection") val refundCollection: List<RefundDetails>?
) : Parcelable {

    /**
     * Writing and reading both go through the same generated class, so the field order in the
     * parcel stays consistent.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelPaymentDetails.writeToParcel(this, dest, flags)
    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaymentDetails> = PaperParcelPaymentDetails.CREATOR
    }
}
