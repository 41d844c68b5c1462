/*
 * Action that opens the instant sell dialog, carrying the dialog's title, description, dismiss and
 * accept button text, and a confirmation toast text, all required strings from JSON.
 */
package nz.co.fenrevel.wrapper.model.motors.home

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("OpenInstantSell")
data class OpenInstantSell @JsonCreator constructor(
        @JsonProperty("DialogTitle") val dialogTitle: String,
        @JsonProperty("DialogDescription") val dialogDescription: String,
        @JsonProperty("DialogDismissText") val dialogDismissText: String,
        @JsonProperty("DialogAcceptText") val dialogAcceptText: String,
        @JsonProperty("ConfirmationToastText") val confirmationToastText: String
) : MotorsHomeAction() {
        /**
         * Unlike the base action, this writes no presence marker; the five strings go in
         * constructor order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(dialogTitle)
                dest.writeString(dialogDescription)
                dest.writeString(dialogDismissText)
                dest.writeString(dialogAcceptText)
                dest.writeString(confirmationToastText)
        }

        companion object {
                @JvmField val CREATOR: Parcelable.Creator<OpenInstantSell> = object : Parcelable.Creator<OpenInstantSell> {
                        override fun createFromParcel(source: Parcel): OpenInstantSell {
                                // Kotlin evaluates arguments left to right, so the five reads line
                                // up with the write order: dialogTitle first and
                                // confirmationToastText last.
                                return OpenInstantSell(source.readString(), source.readString(), source.readString(), source.readString(), source.readString())
                        }

                        override fun newArray(size: Int): Array<OpenInstantSell?> = arrayOfNulls(size)
                }
        }
}
