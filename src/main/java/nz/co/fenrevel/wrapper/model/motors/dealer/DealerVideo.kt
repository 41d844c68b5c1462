/*
 * Describes a dealer video by its key and an optional embedded content type, read from JSON and
 * flattened into a Parcel for Android transfer.
 */
package nz.co.fenrevel.wrapper.model.motors.dealer

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import nz.co.fenrevel.wrapper.model.EmbeddedContentType

data class DealerVideo @JsonCreator constructor(
    @JsonProperty("VideoKey") val videoKey: String,
    @JsonProperty("VideoType") val videoType: EmbeddedContentType?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoKey)
        // Presence flag precedes the optional enum name
        videoType?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<DealerVideo> {
        override fun createFromParcel(parcel: Parcel): DealerVideo {
            // Reads the key and then the flag: a non-zero flag means an enum name follows, which
            // valueOf turns back into the constant. A null videoType was written as 0 and reads
            // back as null, so the reader must keep the writer's order.
            return DealerVideo(
                parcel.readString()!!,
                if (parcel.readInt() != 0) EmbeddedContentType.valueOf(parcel.readString()!!) else null)
        }

        override fun newArray(size: Int): Array<DealerVideo?> {
            return arrayOfNulls(size)
        }
    }
}
