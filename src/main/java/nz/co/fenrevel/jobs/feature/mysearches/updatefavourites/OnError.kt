/*
 * An event for the update-favourites view that wraps a Throwable. Equality and hashing use the
 * throwable's own equals and hashCode.
 */
package nz.co.fenrevel.jobs.feature.mysearches.updatefavourites

class OnError(val throwable: Throwable) : UpdateFavouritesViewEvent() {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is OnError -> false
        throwable != other.throwable -> false
        else -> true
    }

    override fun hashCode(): Int = throwable.hashCode()

    override fun toString(): String = "OnError(throwable=$throwable)"
}
