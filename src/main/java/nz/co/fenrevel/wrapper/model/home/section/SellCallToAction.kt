/*
 * Home-screen section with a title and text, built by Jackson from the "Title" and "Text" keys and
 * tagged SELL_CALL_TO_ACTION through the superclass constructor. writeToParcel and CREATOR must
 * keep the same field order.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

data class SellCallToAction @JsonCreator constructor(
    @JsonProperty("Title") val title: String,
    @JsonProperty("Text") val text: String
) : HomeScreenSection(HomeScreenSection.Type.SELL_CALL_TO_ACTION) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SellCallToAction> =
            object : Parcelable.Creator<SellCallToAction> {
            // Reads title then text; a null string in the parcel fails the !! check.
            override fun createFromParcel(parcel: Parcel): SellCallToAction =
                SellCallToAction(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<SellCallToAction?> = arrayOfNulls(size)
        }
    }
}
