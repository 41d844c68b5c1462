/*
 * Models a small feature card section: three strings and a nested action, each read by Jackson
 * from its JSON field. Parcelling writes the strings in order and then the action, and the creator
 * reads them back in that same order.
 */
package nz.co.fenrevel.wrapper.model.motors.home

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class SmallFeatureCard @JsonCreator constructor(
    @JsonProperty("Title") val title: String,
    @JsonProperty("Description") val description: String,
    @JsonProperty("ImageUrl") val imageUrl: String,
    @JsonProperty("Action") val action: MotorsHomeAction
) : MotorsHomeSection(MotorsHomeSection.Type.SMALL_FEATURE_CARD) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmallFeatureCard> = object : Parcelable.Creator<SmallFeatureCard> {
            override fun createFromParcel(parcel: Parcel) =
                SmallFeatureCard(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(SmallFeatureCard::class.java.classLoader)!!
                )

            override fun newArray(size: Int) = arrayOfNulls<SmallFeatureCard>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(imageUrl)
        dest.writeParcelable(action, flags)
    }
}
