/*
 * Holds one article's title, description, link and image link, read from JSON and carried through
 * a Parcel as four strings.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class Article @JsonCreator constructor(
        @JsonProperty("Title") val title: String,
        @JsonProperty("Description") val description: String,
        @JsonProperty("Url") val url: String,
        @JsonProperty("ImageUrl") val imageUrl: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Order matters: createFromParcel reads title, description, url and imageUrl in this same
        // order, so moving one write swaps fields on the way back.
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(url)
        dest.writeString(imageUrl)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Article> {
                // Each !! throws if a string comes back null; data written by writeToParcel above
                // never holds a null here, because every field is non-null.
                override fun createFromParcel(source: Parcel) =
                        Article(
                                title = source.readString()!!,
                                description = source.readString()!!,
                                url = source.readString()!!,
                                imageUrl = source.readString()!!
                        )

            override fun newArray(size: Int): Array<Article?> = arrayOfNulls(size)
        }
    }
}
