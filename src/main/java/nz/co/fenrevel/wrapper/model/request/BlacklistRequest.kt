/*
 * Holds the member id serialised under the MemberId JSON key, with parcelling delegated to
 * PaperParcel-generated code.
 */
package nz.co.fenrevel.wrapper.model.request

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import paperparcel.PaperParcel

@PaperParcel
data class BlacklistRequest @JsonCreator constructor(
    @JsonProperty("MemberId") val memberId: String
) : Parcelable {

    /**
     * Writing goes through the same generated class that supplies CREATOR, so both sides of the
     * Parcel format stay in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelBlacklistRequest.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlacklistRequest> = PaperParcelBlacklistRequest.CREATOR
    }
}
