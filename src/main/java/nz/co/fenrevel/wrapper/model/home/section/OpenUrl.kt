/*
 * An action holding one URL, built by Jackson from the Url key when __type is OpenUrl. The Parcel
 * holds just that string, without the marker int the base class writes, so only OpenUrl.CREATOR
 * can read it back.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("OpenUrl")
data class OpenUrl @JsonCreator constructor(
    @JsonProperty("Url") private val url: String
) : MotorsHomeAction() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    class Creator : Parcelable.Creator<OpenUrl> {
        override fun createFromParcel(parcel: Parcel) = OpenUrl(parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<OpenUrl>(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
