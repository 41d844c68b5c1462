/*
 * Holds a member summary that Jackson builds from JSON by the named properties and that can be
 * passed between Android components as a Parcel. writeToParcel and the private Parcel constructor
 * must handle the fields in the same order.
 */
package nz.co.fenrevel.wrapper.model.offers

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

data class LimitedMember @JsonCreator constructor(
    @JsonProperty("MemberId") val memberId: String,
    @JsonProperty("Nickname") val nickname: String?,
    @JsonProperty("DateJoined") val dateJoined: Date,
    @JsonProperty("IsAuthenticated") val isAuthenticated: Boolean,
    @JsonProperty("FeedbackCount") val feedbackCount: Int,
    @JsonProperty("UniquePositive") val uniquePositive: Int,
    @JsonProperty("UniqueNegative") val uniqueNegative: Int,
    @JsonProperty("Region") val region: String?,
    @JsonProperty("Photo") val photo: String?
) : Parcelable {

    /**
     * Reads back the nine values in exactly the order writeToParcel writes them; reordering either
     * side shifts every later field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(memberId)
        dest.writeString(nickname)
        dest.writeSerializable(dateJoined)
        // The boolean is stored as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero int as true.
        dest.writeInt(if (isAuthenticated) 1 else 0)
        dest.writeInt(feedbackCount)
        dest.writeInt(uniquePositive)
        dest.writeInt(uniqueNegative)
        dest.writeString(region)
        dest.writeString(photo)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LimitedMember> {
            override fun createFromParcel(parcel: Parcel): LimitedMember = LimitedMember(parcel)

            override fun newArray(size: Int): Array<LimitedMember?> = arrayOfNulls(size)
        }
    }
}
