/*
 * Holds the address verification code serialised under the AddressVerificationCode JSON key;
 * PaperParcel-generated code does its parcelling.
 */
package nz.co.fenrevel.wrapper.model.request

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class ApplyAddressVerificationCodeRequest @JsonCreator constructor(
    @JsonProperty("AddressVerificationCode") val addressVerificationCode: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelApplyAddressVerificationCodeRequest.writeToParcel(this, dest, flags)
    }

    /**
     * Zero, as no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplyAddressVerificationCodeRequest> =
            PaperParcelApplyAddressVerificationCodeRequest.CREATOR
    }
}
