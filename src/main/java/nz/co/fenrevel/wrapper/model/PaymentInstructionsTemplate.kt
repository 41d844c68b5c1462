/*
 * Carries payment-instruction text and a copy-to-seller flag from JSON, parcelled by forwarding to
 * the PaperParcel-generated PaperParcelPaymentInstructionsTemplate.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

/**
 * Template is nullable, so callers must handle an absent template; copySeller is always present.
 */
@PaperParcel
data class PaymentInstructionsTemplate @JsonCreator constructor(
        @JsonProperty("Template") val template: String?,
        @JsonProperty("CopySeller") val copySeller: Boolean
) : Parcelable {

    /**
     * This pairs with CREATOR below, so both sides of the parcel use the generated layout.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelPaymentInstructionsTemplate.writeToParcel(this, dest, flags)
    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaymentInstructionsTemplate> = PaperParcelPaymentInstructionsTemplate.CREATOR
    }
}
