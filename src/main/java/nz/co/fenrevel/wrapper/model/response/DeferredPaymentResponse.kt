/*
 * Adds a nullable payment token and checkout URL to GenericResponse's success flag and
 * description, parcelled through the generated PaperParcelDeferredPaymentResponse.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

/**
 * The data class's generated equals, hashCode and toString cover only token and checkoutUrl and
 * replace GenericResponse's toString.
 */
@PaperParcel
data class DeferredPaymentResponse @JsonCreator constructor(
    @JsonProperty("Token")
    val token: String?,
    @JsonProperty("CheckoutUrl")
    val checkoutUrl: String?
) : GenericResponse(), Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) =
            PaperParcelDeferredPaymentResponse.writeToParcel(this, dest, flags)

    companion object {

        @JvmField val CREATOR = PaperParcelDeferredPaymentResponse.CREATOR

    }
}
