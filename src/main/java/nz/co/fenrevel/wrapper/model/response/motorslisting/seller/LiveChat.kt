/*
 * Wraps the optional live chat URL of a dealer, read from the "DriveChatUrl" JSON field and
 * parcelled as a single string.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.seller

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class LiveChat @JsonCreator constructor(
        @param:JsonProperty("DriveChatUrl")
        val driveChatUrl: String?
) : Parcelable {

    class Creator : Parcelable.Creator<LiveChat> {
        /**
         * Reads exactly one string, matching the single writeString in writeToParcel; a null URL
         * is written as null and reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): LiveChat? {
            return LiveChat(
                    driveChatUrl = parcel.readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<LiveChat>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveChat> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.driveChatUrl)
    }
}
