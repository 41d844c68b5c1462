/*
 * Maps a selling-preferences JSON reply onto an immutable value through Jackson's annotated
 * constructor. It becomes Parcelable by handing both writing and recreation to the PaperParcel
 * helper. The donation recipient and pick-up location may be null when the reply omits them.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import nz.co.fenrevel.wrapper.model.SellingPreferencesPickUpLocation
import paperparcel.PaperParcel

@PaperParcel
data class SellingPreferencesResponse @JsonCreator constructor(
        @JsonProperty("OnlyAuthenticatedMembersCanBid") val onlyAuthenticatedMembersCanBid: Boolean,
        @JsonProperty("DonationRecipient") val donationRecipient: Int?,
        @JsonProperty("ShowPickUpLocation") val showPickUpLocation: Boolean,
        @JsonProperty("PickUpLocation") val pickUpLocation: SellingPreferencesPickUpLocation?
) : Parcelable
{
    // Writing goes entirely to the helper, whose CREATOR below reads the same layout back.
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelSellingPreferencesResponse.writeToParcel(this, dest, flags)

    override fun describeContents() = 0

    companion object
    {
        // @JvmField makes CREATOR a static field of the class itself, which is where Android's
        // Parcel looks for it.
        @JvmField
        val CREATOR: Parcelable.Creator<SellingPreferencesResponse> = PaperParcelSellingPreferencesResponse.CREATOR
    }
}
