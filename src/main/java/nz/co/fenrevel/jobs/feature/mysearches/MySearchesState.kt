/*
 * Holds the screen's loading, login and search-list state. It produces new copies from events
 * through reduce, and can be written to and rebuilt from a Parcel.
 */
package nz.co.fenrevel.jobs.feature.mysearches

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.jobs.feature.home.searches.model.Search
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

data class MySearchesState(
    val isLoading: Boolean,
    val isLoggedIn: Boolean,
    val searches: List<Search>?,
    private val isRefreshJustCompleted: Boolean = false
) : ParcelableState<MySearchesEvent, MySearchesState> {

    /**
     * NoSearchesToShow changes only the loading and login flags, so any previously held searches
     * are kept. isRefreshJustCompleted is carried over unchanged by both events.
     */
    override fun reduce(event: MySearchesEvent): MySearchesState {
        return when (event) {
            is NoSearchesToShow -> copy(
                isLoading = false,
                isLoggedIn = event.isLoggedIn
            )
            is ShowSearches -> copy(
                isLoading = false,
                isLoggedIn = event.isLoggedIn,
                searches = event.searches
            )
        }
    }

    // region Parcelable
    override fun describeContents(): Int {
        // 0 means the parcel contains no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Booleans are written as ints, 1 or 0; createFromParcel must read the fields back in
            // this exact order.
            writeInt(if (isLoading) 1 else 0)
            writeInt(if (isLoggedIn) 1 else 0)

            // A 0 marker stands for a null list. Otherwise a 1 is followed by the size and each
            // search, so an empty list is written as 1 followed by 0 and comes back empty, not
            // null.
            if (searches == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(searches.size)
                searches.forEach { it.writeToParcel(this, 0) }
            }

            writeInt(if (isRefreshJustCompleted) 1 else 0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MySearchesState> =
            object : Parcelable.Creator<MySearchesState> {
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    val isLoading = readInt() != 0
                    val isLoggedIn = readInt() != 0
                    // Mirrors the writer: for example, a marker of 1 followed by a count of 2
                    // reads two searches through Search.CREATOR.
                    val searches = if (readInt() == 0) {
                        null
                    } else {
                        val count = readInt()
                        // Pre-sized to the count that was written, so adding does not reallocate.
                        ArrayList<Search>(count).apply {
                            repeat(count) {
                                add(Search.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                    val isRefreshJustCompleted = readInt() != 0

                    MySearchesState(isLoading, isLoggedIn, searches, isRefreshJustCompleted)
                }

                override fun newArray(size: Int) = arrayOfNulls<MySearchesState>(size)
            }
    }

    //endregion
}
