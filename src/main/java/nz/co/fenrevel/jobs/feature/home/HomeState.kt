/*
 * Parcelable home-screen state that reduce rebuilds from HomeEvents. Both events clear isLoading
 * and set the login status and data. They differ only in emptyHome and in whether scrollTo
 * changes.
 */
package nz.co.fenrevel.jobs.feature.home

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.jobs.feature.home.model.HomeData
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

data class HomeState(
    val isLoading: Boolean,
    val isLoggedIn: Boolean,
    val emptyHome: Boolean,
    val data: HomeData = HomeData(),
    val scrollTo: Int = 0
) : ParcelableState<HomeEvent, HomeState> {
    /**
     * The write order must match the reads in createFromParcel exactly, with booleans stored as 1
     * or 0 ints and read back as non-zero checks.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(if (isLoggedIn) 1 else 0)
        parcel.writeInt(if (emptyHome) 1 else 0)
        parcel.writeParcelable(data, flags)
        parcel.writeInt(scrollTo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeState> {
        override fun createFromParcel(parcel: Parcel): HomeState = HomeState(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readParcelable(HomeState::class.java.classLoader),
            parcel.readInt())

        override fun newArray(size: Int): Array<HomeState?> = arrayOfNulls(size)
    }

    /**
     * NoCorouselsToShow keeps the previous scrollTo, while HomeDataToShow replaces it. Because
     * HomeEvent is sealed, this when needs no else branch.
     */
    override fun reduce(event: HomeEvent): HomeState = when (event) {
        is NoCorouselsToShow -> copy(isLoading = false, isLoggedIn = event.isLoggedIn, emptyHome = true, data = event.data)
        is HomeDataToShow -> copy(isLoading = false, isLoggedIn = event.isLoggedIn, emptyHome = false, data = event.data, scrollTo = event.scrollTo)
    }
}
