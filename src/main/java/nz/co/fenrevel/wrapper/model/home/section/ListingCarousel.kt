/*
 * Describes a titled carousel section whose listings come from a ListingSource, built by Jackson
 * from the Title and Source keys. The Parcel layout is the title followed by the source's own
 * bytes. Creator reads them back in that order, handing the second part to ListingSource.CREATOR.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

data class ListingCarousel @JsonCreator constructor(
    @JsonProperty("Title") private val title: String,
    @JsonProperty("Source") private val source: ListingSource
) : HomeScreenSection(HomeScreenSection.Type.LISTING_CAROUSEL) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Written right after the title so the source's bytes sit exactly where Creator expects
        // them.
        source.writeToParcel(parcel, 0)
    }

    class Creator : Parcelable.Creator<ListingCarousel> {
        override fun createFromParcel(parcel: Parcel) =
            ListingCarousel(parcel.readString(), ListingSource.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int) = arrayOfNulls<ListingCarousel>(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
