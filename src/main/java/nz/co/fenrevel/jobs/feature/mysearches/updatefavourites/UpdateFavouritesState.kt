/*
 * Holds the state of the favourites update screen and computes the next state from each event.
 * reduce clears loading on both events and replaces the options, but only UpdateFavourites marks
 * the item favourite and takes a new selected index. writeToParcel and CREATOR must handle the
 * four fields in the same order, because the Parcel is read back by position.
 */
package nz.co.fenrevel.jobs.feature.mysearches.updatefavourites

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

data class UpdateFavouritesState(
    val isLoading: Boolean,
    val isFavourite: Boolean = false,
    val options: Array<String>,
    val selectedIndex: Int = 0
) : ParcelableState<UpdateFavouritesEvent, UpdateFavouritesState> {
    override fun reduce(event: UpdateFavouritesEvent): UpdateFavouritesState {
        return when (event) {
            // The current selection is kept when only the options change
            is SaveToFavourites -> copy(isLoading = false, isFavourite = false, options = event.options)
            is UpdateFavourites -> copy(isLoading = false, isFavourite = true, options = event.options, selectedIndex = event.selectedIndex)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as the ints 1 or 0, and CREATOR reads any nonzero value back as
        // true.
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(if (isFavourite) 1 else 0)
        parcel.writeStringArray(options)
        parcel.writeInt(selectedIndex)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateFavouritesState> = object : Parcelable.Creator<UpdateFavouritesState> {
            override fun createFromParcel(parcel: Parcel) =
                UpdateFavouritesState(
                    isLoading = parcel.readInt() != 0,
                    isFavourite = parcel.readInt() != 0,
                    options = parcel.createStringArray()!!,
                    selectedIndex = parcel.readInt()
                )

            override fun newArray(size: Int) = arrayOfNulls<UpdateFavouritesState>(size)
        }
    }
}
