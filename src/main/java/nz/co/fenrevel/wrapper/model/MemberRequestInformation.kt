/*
 * Holds a member's relist and offer request statuses, both of RequestOfferOrRelistStatusType, read
 * by Jackson from the "RequestRelistStatus" and "RequestOfferStatus" keys.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class MemberRequestInformation @JsonCreator constructor(
    @JsonProperty("RequestRelistStatus")
    val requestRelistStatus: RequestOfferOrRelistStatusType,
    @JsonProperty("RequestOfferStatus")
    val requestOfferStatus: RequestOfferOrRelistStatusType
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelMemberRequestInformation.writeToParcel(this, dest, flags)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberRequestInformation> = PaperParcelMemberRequestInformation.CREATOR
    }
}
