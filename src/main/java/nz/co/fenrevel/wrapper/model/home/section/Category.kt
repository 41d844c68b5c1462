/*
 * Describes a category entry with its mcat, title and icon, deserialized from JSON and parcelled
 * as three strings.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class Category @JsonCreator constructor(
        @JsonProperty("Mcat") val mcat: String,
        @JsonProperty("Title") val title: String,
        @JsonProperty("Icon") val icon: Icon) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mcat)
        dest.writeString(title)
        // The icon goes in by its constant name and is restored with Icon.valueOf, so a name that
        // no longer matches a constant throws on reading.
        dest.writeString(icon.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Category> {
            // Reads in the same order as writeToParcel: mcat, title, then the icon name.
            override fun createFromParcel(source: Parcel) =
                    Category(
                            mcat = source.readString()!!,
                            title = source.readString()!!,
                            icon = Icon.valueOf(source.readString()!!)
                    )

            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }
    }
}
