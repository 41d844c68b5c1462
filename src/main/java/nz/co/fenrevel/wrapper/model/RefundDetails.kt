/*
 * Holds a refund amount and destination, read by Jackson from the "Amount" and "Destination" JSON
 * keys and parcelled by PaperParcel-generated code.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class RefundDetails @JsonCreator constructor(
    @JsonProperty("Amount") val amount: Double,
    @JsonProperty("Destination") val destination: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
            PaperParcelRefundDetails.writeToParcel(this, dest, flags)

    companion object {

        // @JvmField makes this a plain static field, which Android's Parcelable lookup needs.
        @JvmField
        val CREATOR = PaperParcelRefundDetails.CREATOR

    }

}
