/*
 * Holds a titled list of Article items as a home section of type FEATURED_ARTICLES. It is read
 * from JSON by Jackson and parcelled as the title, then the count, then each article's fields.
 */
package nz.co.fenrevel.wrapper.model.motors.home

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class FeaturedArticles @JsonCreator constructor(
    @JsonProperty("Title") val title: String,
    @JsonProperty("Articles") val articles: List<Article>
) : MotorsHomeSection(MotorsHomeSection.Type.FEATURED_ARTICLES) {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<Article>().apply {
            // The count written by writeToParcel sets how many articles are read. Each Article
            // constructor consumes its own four strings in turn, and a count of 0 gives an empty
            // list.
            for (count in 0 until parcel.readInt()) {
                add(Article(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(articles.size)
        articles.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<FeaturedArticles> {
        override fun createFromParcel(parcel: Parcel): FeaturedArticles {
            return FeaturedArticles(parcel)
        }

        override fun newArray(size: Int): Array<FeaturedArticles?> {
            return arrayOfNulls(size)
        }
    }
}
