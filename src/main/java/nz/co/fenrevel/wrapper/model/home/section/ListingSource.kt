/*
 * Wraps the kind of source a listing carousel draws from. Parcelling stores the enum constant's
 * name rather than its JSON value, so Creator restores it with valueOf, while JSON reading goes
 * through Type.create instead.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ListingSource @JsonCreator constructor(
    @JsonProperty("Type") private val type: Type) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes name (for example RECOMMENDED_LISTINGS) rather than value, because
        // createFromParcel rebuilds the constant with valueOf, which matches names only.
        parcel.writeString(type.name)
    }

    class Creator : Parcelable.Creator<ListingSource> {
        override fun newArray(size: Int) = arrayOfNulls<ListingSource>(size)

        override fun createFromParcel(parcel: Parcel) = ListingSource(Type.valueOf(parcel.readString()))
    }

    enum class Type(val value: String) {
        UNKNOWN("Unknown"),
        RECOMMENDED_LISTINGS("RecommendedListings");

        companion object {
            @JvmStatic
            @JsonCreator
            fun create(stringValue: String): Type =
                values().firstOrNull { value -> value.value == stringValue } ?: UNKNOWN
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
