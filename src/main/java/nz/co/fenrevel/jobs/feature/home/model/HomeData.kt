/*
 * Holds the home screen's content, which is search filters plus optional lists of searches,
 * closing-soon listings and recommended jobs, and parcels it by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Each list is framed as a
 * presence flag followed, when present, by a size and its items, so null and empty lists stay
 * distinct after a round trip.
 */
package nz.co.fenrevel.jobs.feature.home.model

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.feature.home.presentation.recommended.model.RecommendedJob
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.model.SearchFiltersData

data class HomeData(
    val searchFiltersData: SearchFiltersData = SearchFiltersData(
        search = Search()
    ),
    val searches: List<Search>? = null,
    val closingSoonJobs: List<JobListing>? = null,
    val recommendedJobs: List<RecommendedJob>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        searchFiltersData.writeToParcel(parcel, 0)
        // For example, two searches write 1, then 2, then both items, while null writes only 0,
        // which the reader's readInt() != 0 test checks for.
        searches?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, 0) }
        } ?: run {
            parcel.writeInt(0)
        }

        closingSoonJobs?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // writeParcelable also records each listing's class name, so the reader must use
            // readParcelable here, while the other lists write only their raw fields.
            it.forEach { item -> parcel.writeParcelable(item, flags) }
        } ?: run {
            parcel.writeInt(0)
        }

        recommendedJobs?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, 0) }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<HomeData> {
        /**
         * The filters are read first to match the write order, and their CREATOR is looked up by
         * reflection on the static CREATOR field.
         */
        override fun createFromParcel(parcel: Parcel) = HomeData(
            searchFiltersData = (SearchFiltersData::class.java.getField("CREATOR").get(null) as Parcelable.Creator<*>).createFromParcel(parcel) as SearchFiltersData,
            searches = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                arrayListOf<Search>().apply {
                    repeat(size) {
                        add((Search::class.java.getField("CREATOR").get(null) as Parcelable.Creator<*>).createFromParcel(parcel) as Search)
                    }
                }
            } else {
                null
            },
            closingSoonJobs = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                arrayListOf<JobListing>().apply {
                    repeat(size) {
                        // Because of the !!, a null entry throws a NullPointerException; the
                        // listings are loaded through HomeData's class loader.
                        add(
                            parcel.readParcelable(HomeData::class.java.classLoader)!!
                        )
                    }
                }
            } else {
                null
            },
            recommendedJobs = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                arrayListOf<RecommendedJob>().apply {
                    repeat(size) {
                        add(
                            RecommendedJob.CREATOR.createFromParcel(parcel) as RecommendedJob
                        )
                    }
                }
            } else {
                null
            }
        )

        override fun newArray(size: Int): Array<HomeData?> {
            return arrayOfNulls(size)
        }
    }
}
