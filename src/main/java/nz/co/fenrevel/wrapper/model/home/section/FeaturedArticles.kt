/*
 * Holds a titled list of articles as a home screen section, built by Jackson from the Title and
 * Articles keys. writeToParcel writes the title, then the article count, then each article in
 * turn. Creator reads them back in that same order, so the two must change together.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

data class FeaturedArticles @JsonCreator constructor(
    @JsonProperty("Title") private val title: String,
    @JsonProperty("Articles") private val articles: List<Article>
) : HomeScreenSection(HomeScreenSection.Type.FEATURED_ARTICLES) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)

        // The count tells Creator how many article records follow the title.
        parcel.writeInt(articles.size)
        articles.forEach { it.writeToParcel(parcel, 0) }
    }

    class Creator : Parcelable.Creator<FeaturedArticles> {
        override fun createFromParcel(parcel: Parcel) =
            FeaturedArticles(parcel.readString(), parcel.readInt().let { articleCount ->
                generateSequence { parcel.takeIf { articleCount > 0 }?.let { Article.CREATOR.createFromParcel(it) } }
                    .take(articleCount)
                    .toList()
            })

        override fun newArray(size: Int) = arrayOfNulls<FeaturedArticles>(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
