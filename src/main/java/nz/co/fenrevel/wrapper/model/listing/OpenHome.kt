/*
 * Open-home time window with start and end dates, read from the "Start" and "End" JSON keys and
 * parcelled as two Serializable values.
 */
package nz.co.fenrevel.wrapper.model.listing

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

data class OpenHome @JsonCreator constructor(
    @JsonProperty("Start") val start: Date,
    @JsonProperty("End") val end: Date
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(start)
        parcel.writeSerializable(end)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OpenHome> {
        /**
         * Reads start before end to match writeToParcel; a cast throws if the parcel holds
         * anything other than a Date.
         */
        override fun createFromParcel(parcel: Parcel): OpenHome =
            OpenHome(parcel.readSerializable() as Date, parcel.readSerializable() as Date)

        override fun newArray(size: Int): Array<OpenHome?> = arrayOfNulls(size)
    }
}
