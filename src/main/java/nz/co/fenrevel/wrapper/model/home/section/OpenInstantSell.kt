/*
 * An action carrying the texts for a dialog and a confirmation toast, read by Jackson from five
 * named JSON keys when __type is OpenInstantSell. Parcelling writes the five strings in
 * constructor order, and Creator reads them back by position. Adding, removing or reordering a
 * field must therefore be done in both places.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("OpenInstantSell")
data class OpenInstantSell @JsonCreator constructor(
    @JsonProperty("DialogTitle") private val dialogTitle: String,
    @JsonProperty("DialogDescription") private val dialogDescription: String,
    @JsonProperty("DialogDismissText") private val dialogDismissText: String,
    @JsonProperty("DialogAcceptText") private val dialogAcceptText: String,
    @JsonProperty("ConfirmationToastText") private val confirmationToastText: String
) : MotorsHomeAction() {
    /**
     * No type marker or count is written, so whoever reads the Parcel must already know it holds
     * an OpenInstantSell.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dialogTitle)
        parcel.writeString(dialogDescription)
        parcel.writeString(dialogDismissText)
        parcel.writeString(dialogAcceptText)
        parcel.writeString(confirmationToastText)
    }

    class Creator : Parcelable.Creator<OpenInstantSell> {
        /**
         * Arguments are read in the order they were written: title, description, dismiss text,
         * accept text, then toast text.
         */
        override fun createFromParcel(parcel: Parcel) = OpenInstantSell(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<OpenInstantSell>(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
