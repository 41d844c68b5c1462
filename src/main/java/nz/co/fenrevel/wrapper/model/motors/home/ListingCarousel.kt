/*
 * Models a home-screen section that shows a titled carousel of listings drawn from a
 * ListingSource. Jackson builds it from JSON, and it can be passed between Android components as a
 * Parcelable.
 */
package nz.co.fenrevel.wrapper.model.motors.home

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ListingCarousel @JsonCreator constructor(
        @JsonProperty("Title") val title: String,
        @JsonProperty("Source") val source: ListingSource
) : MotorsHomeSection(Type.LISTING_CAROUSEL) {
        /**
         * The constructor fixes the section type to LISTING_CAROUSEL, so only title and source are
         * written, in the same order that createFromParcel reads them back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(title)
                source.writeToParcel(dest, 0)
        }

        companion object {
                @JvmField val CREATOR: Parcelable.Creator<ListingCarousel?> = object : Parcelable.Creator<ListingCarousel?> {
                        override fun createFromParcel(source: Parcel): ListingCarousel {
                                return ListingCarousel(source.readString(), ListingSource.CREATOR.createFromParcel(source))
                        }

                        override fun newArray(size: Int): Array<ListingCarousel?> = arrayOfNulls(size)
                }
        }
}
