/*
 * A draft call-to-action section with a title, a description and action text, the last taken from
 * the JSON field Text. Its base constructor types it DRAFT_CALL_TO_ACTION.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

data class DraftCallToAction @JsonCreator constructor(
        @JsonProperty("Title") val title: String,
        @JsonProperty("Description") val description: String,
        @JsonProperty("Text") val actionText: String) : HomeScreenSection(Type.DRAFT_CALL_TO_ACTION) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written as title, description, actionText; createFromParcel must read in this order, and
        // its !! checks assume each string is present.
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(actionText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DraftCallToAction> {
            override fun createFromParcel(parcel: Parcel): DraftCallToAction {
                return DraftCallToAction(
                        title = parcel.readString()!!,
                        description = parcel.readString()!!,
                        actionText = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DraftCallToAction?> = arrayOfNulls(size)
        }
    }
}
