/*
 * Describes where a listing carousel gets its listings. JSON supplies a type string that
 * Type.create maps to an enum constant, while the parcel carries the constant's name.
 */
package nz.co.fenrevel.wrapper.model.motors.home

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ListingSource @JsonCreator constructor(@JsonProperty("Type") val type: Type) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
    }

    enum class Type(val value: String) {
        UNKNOWN("Unknown"),
        RECOMMENDED_LISTINGS("RecommendedListings");

        companion object {
            /**
             * Matches on the wire value, not the constant name: "RecommendedListings" gives
             * RECOMMENDED_LISTINGS, and any other string, such as "Foo", gives UNKNOWN.
             */
            @JvmStatic
            @JsonCreator
            fun create(stringValue: String): Type = Type.values().firstOrNull { it.value == stringValue } ?: UNKNOWN
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ListingSource> = object : Parcelable.Creator<ListingSource> {
            override fun createFromParcel(source: Parcel): ListingSource {
                // valueOf matches the name that writeToParcel wrote, for example
                // "RECOMMENDED_LISTINGS", not the JSON value.
                return ListingSource(Type.valueOf(source.readString()))
            }

            override fun newArray(size: Int): Array<ListingSource?> = arrayOfNulls(size)
        }
    }
}
