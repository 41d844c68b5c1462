/*
 * Base section of the motors home screen, carrying only its kind. Jackson reads the "type" string
 * into Type, and MotorsSectionDeserializer uses that value to choose a subclass.
 */
package nz.co.fenrevel.wrapper.model.motors.home

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

open class MotorsHomeSection @JsonCreator constructor(@JsonProperty("type") val type: Type) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
    }

    /**
     * Each constant's value is its JSON string, and the names differ from it in places; for
     * example, FEATURED_ARTICLES is sent as "FeaturedUrls".
     */
    enum class Type(val value: String) {
        UNKNOWN("Unknown"),
        TOP_CATEGORIES("TopCategories"),
        FEATURED_ARTICLES("FeaturedUrls"),
        SELL_CALL_TO_ACTION("SellCallToAction"),
        DRAFT_CALL_TO_ACTION("DraftCallToAction"),
        LISTING_CAROUSEL("ListingCarousel"),
        SMALL_FEATURE_CARD("SmallFeatureCard"),
        AD("Ad");

        companion object {
            /**
             * Unrecognised strings map to UNKNOWN instead of failing, so a section string not
             * listed here deserializes as a bare section.
             */
            @JvmStatic
            @JsonCreator
            fun create(stringValue: String): Type = Type.values().firstOrNull { it.value == stringValue } ?: UNKNOWN
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MotorsHomeSection?> = object : Parcelable.Creator<MotorsHomeSection?> {
            override fun createFromParcel(source: Parcel): MotorsHomeSection {
                return MotorsHomeSection(Type.valueOf(source.readString()))
            }

            override fun newArray(size: Int): Array<MotorsHomeSection?> = arrayOfNulls(size)
        }
    }
}
