/*
 * An event for the update-favourites view that names a removed favourite by its String id. Its
 * equality, hash and text all come down to that one id.
 */
package nz.co.fenrevel.jobs.feature.mysearches.updatefavourites

class OnFavouriteRemoved(val favouriteId: String) : UpdateFavouritesViewEvent() {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is OnFavouriteRemoved -> false
        favouriteId != other.favouriteId -> false
        else -> true
    }

    override fun hashCode(): Int = favouriteId.hashCode()

    override fun toString(): String = "OnFavouriteRemoved(favouriteId=$favouriteId)"
}
