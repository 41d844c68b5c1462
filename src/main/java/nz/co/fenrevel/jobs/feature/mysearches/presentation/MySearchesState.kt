/*
 * Immutable screen state for the searches feature that changes only through reduce and can be
 * saved as a Parcelable. writeToParcel and the private Parcel constructor must use the same field
 * order: isLoading, isLoggedIn, a searches-present flag followed by the size and items, then
 * isRefreshJustCompleted.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

public data class MySearchesState(
    public val isLoading: Boolean,
    public val isLoggedIn: Boolean,
    public val searches: List<Search>?,
    public val isRefreshJustCompleted: Boolean = false,
) : ParcelableState<MySearchesEvent, MySearchesState> {

    /**
     * Both events clear isLoading and take isLoggedIn from the event. Only ShowSearches replaces
     * the list; NoSearchesToShow keeps the current searches, and isRefreshJustCompleted is never
     * changed here.
     */
    override fun reduce(event: MySearchesEvent): MySearchesState = when (event) {
        is ShowSearches -> {
            copy(
                isLoading = false,
                isLoggedIn = event.isLoggedIn,
                searches = event.searches,
                isRefreshJustCompleted = isRefreshJustCompleted
            )
        }
        is NoSearchesToShow -> {
            copy(
                isLoading = false,
                isLoggedIn = event.isLoggedIn,
                searches = searches,
                isRefreshJustCompleted = isRefreshJustCompleted
            )
        }
    }

    // Parcelable Implementation
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        when (parcel.readInt()) {
            // A 0 flag means searches was null. Otherwise the next int is the count: flag 1
            // followed by 3 reads three Search items through the Search CREATOR, which is looked
            // up by reflection.
            0 -> null
            else -> List(parcel.readInt()) {
                (Search::class.java.getField("CREATOR").get(null) as Parcelable.Creator<*>).createFromParcel(parcel) as Search
            }
        },
        parcel.readInt() != 0,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(
            when (isLoading) {
                true -> 1
                else -> 0
            }
        )

        dest.writeInt(
            when (isLoggedIn) {
                true -> 1
                else -> 0
            }
        )

        // Writes 1 plus the size and then each item for a list, or 0 for null, so an empty list
        // stays distinct from null.
        searches.let {
            if (it != null) {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { searchItem: Search -> searchItem.writeToParcel(dest, 0) }
            } else {
                dest.writeInt(0)
            }
        }

        dest.writeInt(
            when (isRefreshJustCompleted) {
                true -> 1
                else -> 0
            }
        )
    }

    public companion object CREATOR : Parcelable.Creator<MySearchesState> {
        override fun createFromParcel(parcel: Parcel): MySearchesState = MySearchesState(parcel)

        override fun newArray(size: Int): Array<MySearchesState?> = arrayOfNulls(size)
    }
    // End Parcelable Implementation
}
