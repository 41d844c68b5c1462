/*
 * Home-screen feature card with a title, description, image URL and a MotorsHomeAction, all read
 * from the matching capitalised JSON keys and tagged SMALL_FEATURE_CARD. writeToParcel writes the
 * three strings and then the nested action. CREATOR reads them back in that same order.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

data class SmallFeatureCard @JsonCreator constructor(
    @JsonProperty("Title") val title: String,
    @JsonProperty("Description") val description: String,
    @JsonProperty("ImageUrl") val imageUrl: String,
    @JsonProperty("Action") val action: MotorsHomeAction
) : HomeScreenSection(HomeScreenSection.Type.SMALL_FEATURE_CARD) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        // writeParcelable also records the action's class so that readParcelable can rebuild it.
        parcel.writeParcelable(action, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SmallFeatureCard> =
            object : Parcelable.Creator<SmallFeatureCard> {
            // This class's class loader resolves the action type, and any null read fails at a !!
            // check.
            override fun createFromParcel(parcel: Parcel): SmallFeatureCard =
                SmallFeatureCard(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readParcelable<MotorsHomeAction>(SmallFeatureCard::class.java.classLoader)!!
                )

            override fun newArray(size: Int): Array<SmallFeatureCard?> = arrayOfNulls(size)
        }
    }
}
