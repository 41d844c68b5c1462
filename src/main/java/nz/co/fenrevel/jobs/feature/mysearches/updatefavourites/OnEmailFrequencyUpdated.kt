/*
 * An event for the update-favourites view that reports a favourite id with its EmailFrequency. Two
 * events are equal only when both the id and the frequency are equal.
 */
package nz.co.fenrevel.jobs.feature.mysearches.updatefavourites

import nz.co.fenrevel.wrapper.util.EmailFrequency

class OnEmailFrequencyUpdated(
    val favouriteId: String,
    val emailFrequency: EmailFrequency
) : UpdateFavouritesViewEvent() {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is OnEmailFrequencyUpdated -> false
        favouriteId != other.favouriteId -> false
        emailFrequency != other.emailFrequency -> false
        else -> true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, id first and then frequency, so events
        // that are equal also get equal hashes.
        var result = favouriteId.hashCode()
        result = 31 * result + emailFrequency.hashCode()
        return result
    }

    override fun toString(): String = "OnEmailFrequencyUpdated(favouriteId=$favouriteId, emailFrequency=$emailFrequency)"
}
