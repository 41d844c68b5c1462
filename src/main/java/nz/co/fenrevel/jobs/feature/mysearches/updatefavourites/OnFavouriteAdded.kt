/*
 * An event for the update-favourites view that describes an added favourite by its id,
 * FavouriteType and EmailFrequency, and compares all three.
 */
package nz.co.fenrevel.jobs.feature.mysearches.updatefavourites

import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType

class OnFavouriteAdded(
    val favouriteId: String,
    val favouriteType: FavouriteType,
    val emailFrequency: EmailFrequency
) : UpdateFavouritesViewEvent() {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is OnFavouriteAdded -> false
        favouriteId != other.favouriteId -> false
        favouriteType != other.favouriteType -> false
        emailFrequency != other.emailFrequency -> false
        else -> true
    }

    override fun hashCode(): Int {
        // Combines the three hashes in declaration order as ((id * 31) + type) * 31 + frequency,
        // which is the same order that equals checks the fields.
        var result = favouriteId.hashCode()
        result = 31 * result + favouriteType.hashCode()
        result = 31 * result + emailFrequency.hashCode()
        return result
    }

    override fun toString(): String = "OnFavouriteAdded(favouriteId=$favouriteId, favouriteType=$favouriteType, emailFrequency=$emailFrequency)"
}
