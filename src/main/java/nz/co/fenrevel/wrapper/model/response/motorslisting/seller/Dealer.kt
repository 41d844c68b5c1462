/*
 * Holds a dealer's id and optional live chat details, built by Jackson through the annotated
 * constructor and passed between Android components as a Parcelable. Creator reads the fields in
 * the same order that writeToParcel writes them: the id, then an int flag, then the LiveChat
 * fields only when the flag is nonzero.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.seller

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * Dealer details
 */
@JsonTypeName("Dealer:http://api.fenrevel.co.nz/v1")
data class Dealer @JsonCreator constructor(
        @param:JsonProperty("Id")
        val id: Int,
        @param:JsonProperty("LiveChat")
        val liveChat: LiveChat?
) : Seller() {

    class Creator : Parcelable.Creator<Dealer> {
        override fun createFromParcel(parcel: Parcel): Dealer? {
            return Dealer(
                    id = parcel.readInt(),
                    liveChat = if (parcel.readInt() != 0) LiveChat.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int) = arrayOfNulls<Dealer>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dealer> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        // The 1 or 0 marker tells Creator whether LiveChat data follows, so a null liveChat reads
        // back as null and no further bytes are read for it.
        if (this.liveChat != null) {
            parcel.writeInt(1)
            this.liveChat.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }
}
