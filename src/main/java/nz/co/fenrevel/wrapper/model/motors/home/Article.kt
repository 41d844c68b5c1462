/*
 * Holds one article with its title, description, link and image link. Jackson builds it from JSON
 * through the annotated constructor, and it is passed between Android components as a Parcelable.
 */
package nz.co.fenrevel.wrapper.model.motors.home

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class Article @JsonCreator constructor(
    @JsonProperty("Title") val title: String,
    @JsonProperty("Description") val description: String,
    @JsonProperty("Url") val url: String,
    @JsonProperty("ImageUrl") val imageUrl: String
) : Parcelable {

    /**
     * Reads the four strings in the order writeToParcel writes them; a null string throws at the
     * !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(url)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * FeaturedArticles calls the Parcel constructor directly for each nested article instead of
     * going through this creator.
     */
    companion object CREATOR : Parcelable.Creator<Article> {
        override fun createFromParcel(parcel: Parcel): Article {
            return Article(parcel)
        }

        override fun newArray(size: Int): Array<Article?> {
            return arrayOfNulls(size)
        }
    }
}
