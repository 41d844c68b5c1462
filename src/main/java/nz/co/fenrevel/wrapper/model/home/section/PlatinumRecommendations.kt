/*
 * A home screen section holding only a title, read by Jackson from the Title key and tagged with
 * the PLATINUM_RECOMMENDATIONS section type. Its Parcel layout is that single string, which
 * Creator reads back to rebuild the section.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

data class PlatinumRecommendations @JsonCreator constructor(
    @JsonProperty("Title") private val title: String
) : HomeScreenSection(HomeScreenSection.Type.PLATINUM_RECOMMENDATIONS) {

    /**
     * The section type is not written here, because the superclass call in the constructor
     * restores it when Creator rebuilds the object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    class Creator : Parcelable.Creator<PlatinumRecommendations> {
        override fun createFromParcel(parcel: Parcel) = PlatinumRecommendations(parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<PlatinumRecommendations>(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
