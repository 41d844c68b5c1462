/*
 * Request for saving a note, with optional text plus optional listing, note, offer and purchase
 * references, made Parcelable by hand: writeToParcel and the nested Creator must handle the five
 * values in the same order.
 */
package nz.co.fenrevel.wrapper.model.request

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class SaveNoteRequest @JsonCreator constructor(
        @JsonProperty("Text")private val text: String? = null,
        @JsonProperty("ListingId")private val listingId: String? = null,
        @JsonProperty("NoteId")private val noteId: Int? = null,
        @JsonProperty("OfferId")private val offerId: Int? = null,
        @JsonProperty("PurchaseId")private val purchaseId: Int? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(listingId)
        // Each nullable Int is written as a presence flag, either 1 followed by the value or a
        // lone 0; for noteId 7, offerId null and purchaseId 3, the ints written are 1, 7, 0, 1, 3.
        if(noteId != null) { parcel.writeInt(1); parcel.writeInt(noteId) } else { parcel.writeInt(0) }
        if(offerId != null) { parcel.writeInt(1); parcel.writeInt(offerId) } else { parcel.writeInt(0) }
        if(purchaseId != null) { parcel.writeInt(1); parcel.writeInt(purchaseId) } else { parcel.writeInt(0) }
    }

    class Creator : Parcelable.Creator<SaveNoteRequest> {
        /**
         * Kotlin evaluates the arguments left to right, so the reads follow the order in which
         * they were written, and each flag is read before its value.
         */
        override fun createFromParcel(`in`: Parcel) =
                SaveNoteRequest(
                        `in`.readString(),
                        `in`.readString(),
                        if(`in`.readInt() != 0) `in`.readInt() else null,
                        if(`in`.readInt() != 0) `in`.readInt() else null,
                        if(`in`.readInt() != 0) `in`.readInt() else null
                )

        override fun newArray(size: Int): Array<SaveNoteRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<SaveNoteRequest> = Creator()
    }
}
