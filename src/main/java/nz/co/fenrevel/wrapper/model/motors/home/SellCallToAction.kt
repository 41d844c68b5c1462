/*
 * Models the sell call-to-action section, which Jackson builds from "Title" and "Text" and which
 * is tagged with its section type through the superclass constructor; parcelling writes the two
 * strings in a fixed order.
 */
package nz.co.fenrevel.wrapper.model.motors.home

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class SellCallToAction @JsonCreator constructor(
    @JsonProperty("Title") val title: String,
    @JsonProperty("Text") val text: String
) : MotorsHomeSection(MotorsHomeSection.Type.SELL_CALL_TO_ACTION) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellCallToAction> = object : Parcelable.Creator<SellCallToAction> {
            // Reads title and then text, matching the order writeToParcel writes them; swapping
            // either side would swap the fields.
            override fun createFromParcel(parcel: Parcel) = SellCallToAction(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<SellCallToAction>(size)
        }
    }

    override fun describeContents() = 0
}
