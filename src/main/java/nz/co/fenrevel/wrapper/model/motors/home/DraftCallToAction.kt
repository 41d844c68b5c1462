/*
 * Holds a draft call-to-action section with a title, a description and button text, built from
 * JSON by Jackson. Its superclass constructor is given the DRAFT_CALL_TO_ACTION section type.
 */
package nz.co.fenrevel.wrapper.model.motors.home

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class DraftCallToAction @JsonCreator constructor(
    @JsonProperty("Title") val title: String,
    @JsonProperty("Description") val description: String,
    @JsonProperty("Text") val actionText: String
) : MotorsHomeSection(MotorsHomeSection.Type.DRAFT_CALL_TO_ACTION) {
    /**
     * Reads the three strings in writeToParcel's order; a null string fails the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    /**
     * This method writes only the three fields; the section type comes from the class itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(actionText)
    }

    companion object CREATOR : Parcelable.Creator<DraftCallToAction> {
        override fun createFromParcel(parcel: Parcel): DraftCallToAction {
            return DraftCallToAction(parcel)
        }

        override fun newArray(size: Int): Array<DraftCallToAction?> {
            return arrayOfNulls(size)
        }
    }
}
