/*
 * Holds the minimum and maximum transaction values from the JSON keys MinimumTransactionValue and
 * MaximumTransactionValue, either of which may be null. It is written to a Parcel by delegating to
 * PaperParcelDeferredPaymentEligibility.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import paperparcel.PaperParcel

/**
 * Model class to hold the deferred payment eligibility.
 */
@PaperParcel
data class DeferredPaymentEligibility
@JsonCreator constructor(
    @JsonProperty("MinimumTransactionValue")
    val minimumTransactionValue: Double?,
    @JsonProperty("MaximumTransactionValue")
    val maximumTransactionValue: Double?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelDeferredPaymentEligibility.writeToParcel(this, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeferredPaymentEligibility> = PaperParcelDeferredPaymentEligibility.CREATOR
    }
}
