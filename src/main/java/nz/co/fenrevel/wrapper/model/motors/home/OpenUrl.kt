/*
 * Holds a URL-opening home action that Jackson builds from a JSON object with a "Url" field, and
 * that Android passes as a Parcel holding only that one string.
 */
package nz.co.fenrevel.wrapper.model.motors.home

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * Gives this subtype the Jackson type name "OpenUrl".
 */
@JsonTypeName("OpenUrl")
data class OpenUrl @JsonCreator constructor(
    @JsonProperty("Url") val url: String
) : MotorsHomeAction(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenUrl> = object : Parcelable.Creator<OpenUrl> {
            override fun createFromParcel(parcel: Parcel) = OpenUrl(parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<OpenUrl>(size)
        }
    }

    override fun describeContents() = 0
}
