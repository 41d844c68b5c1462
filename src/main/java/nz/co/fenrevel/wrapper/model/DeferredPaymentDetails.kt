/*
 * Holds deferred payment terms that Jackson builds from JSON and that move between Android
 * components as a Parcelable, with parceling handed to the PaperParcel generated class.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class DeferredPaymentDetails @JsonCreator constructor(
    @JsonProperty("provider") val paymentProvider: PaymentProvider,
    @JsonProperty("NumberOfPayments") val numberOfPayments: Int,
    @JsonProperty("PaymentInterval") val paymentInterval: String,
    @JsonProperty("Eligibility") val eligibility: DeferredPaymentEligibility
) : Parcelable {

    /**
     * Writing goes through the generated class so that the field order matches what CREATOR reads
     * back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        PaperParcelDeferredPaymentDetails.writeToParcel(this, dest, flags)

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DeferredPaymentDetails> = PaperParcelDeferredPaymentDetails.CREATOR
    }
}
