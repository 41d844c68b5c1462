/*
 * Models a home screen section identified by a Type, which Jackson creates from the "type" string.
 * When parcelled, the section is stored as the enum constant's name. The class is open, but only
 * the type is written to the parcel.
 */
package nz.co.fenrevel.wrapper.model.motors.home

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

open class HomeScreenSection @JsonCreator constructor(@JsonProperty("type") val type: Type) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<HomeScreenSection> {
        override fun createFromParcel(parcel: Parcel): HomeScreenSection {
            // Parcels hold the constant name, such as FEATURED_ARTICLES, not the JSON value
            // "FeaturedUrls", so valueOf is used here rather than create. The result is always a
            // base HomeScreenSection.
            return HomeScreenSection(type = Type.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<HomeScreenSection?> {
            return arrayOfNulls(size)
        }
    }

    enum class Type constructor(val value: String) {
        UNKNOWN("Unknown"),
        TOP_CATEGORIES("TopCategories"),
        FEATURED_ARTICLES("FeaturedUrls"),
        SELL_CALL_TO_ACTION("SellCallToAction"),
        DRAFT_CALL_TO_ACTION("DraftCallToAction"),
        LISTING_CAROUSEL("ListingCarousel"),
        SMALL_FEATURE_CARD("SmallFeatureCard"),
        CONTINUE_SEARCH("ContinueSearch"),
        AD("Ad"),
        PLATINUM_RECOMMENDATIONS("PlatinumRecommendations");

        companion object {
            // Unrecognised values map to UNKNOWN
            @JsonCreator
            @JvmStatic
            fun create(stringValue: String): Type =
                values().firstOrNull { it.value == stringValue } ?: UNKNOWN
        }
    }
}
