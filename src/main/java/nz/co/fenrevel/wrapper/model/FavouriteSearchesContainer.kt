/*
 * Holds one page of favourite searches, built by Jackson from the TotalCount, Page, PageSize and
 * List fields, and passed between Android components as a Parcelable with hand-written parceling.
 * writeToParcel and CREATOR.createFromParcel must agree on field order: three ints, then a
 * presence flag, then the list size and each search in turn.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.parcelableCreator

/**
 * A page of favourite searches.
 */
data class FavouriteSearchesContainer @JsonCreator constructor(
    @JsonProperty("TotalCount")
    private val totalCount: Int,
    @JsonProperty("Page")
    private val page: Int,
    @JsonProperty("PageSize")
    private val pageSize: Int,
    @JsonProperty("List")
    val favouriteSearches: List<FavouriteSearch>?
) : RootModel(), Parcelable {
    override fun toString(): String {
        return "totalCount='" + totalCount + "', " +
                "page='" + page + "', " +
                "pageSize='" + pageSize + "', " +
                "favouriteSearches='" + favouriteSearches + "'"
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(totalCount)
        out.writeInt(page)
        out.writeInt(pageSize)
        // Writing 1 before the size tells a null list apart from an empty one, since a null list
        // writes only 0.
        favouriteSearches?.let { list ->
            out.writeInt(1)
            out.writeInt(list.size)
            list.forEach { it.writeToParcel(out, 0) }
        } ?: out.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavouriteSearchesContainer?> = object : Parcelable.Creator<FavouriteSearchesContainer?> {
            override fun createFromParcel(`in`: Parcel): FavouriteSearchesContainer {
                val totalCount = `in`.readInt()
                val page = `in`.readInt()
                val pageSize = `in`.readInt()
                // Reads in the same order writeToParcel wrote, and a flag of 0 restores a null
                // list rather than an empty one.
                val favouriteSearches: MutableList<FavouriteSearch>? = if (`in`.readInt() != 0) {
                    val size = `in`.readInt()
                    val searches: MutableList<FavouriteSearch> = ArrayList(size)
                    // Counts down from size, so a size of 3 reads exactly three searches and a
                    // size of 0 reads none.
                    var i = size; while (i != 0) {
                        searches.add(parcelableCreator<FavouriteSearch>().createFromParcel(`in`))
                        i--
                    }
                    searches
                } else null

                return FavouriteSearchesContainer(totalCount, page, pageSize, favouriteSearches)
            }

            override fun newArray(size: Int): Array<FavouriteSearchesContainer?> = arrayOfNulls(size)
        }
    }
}
