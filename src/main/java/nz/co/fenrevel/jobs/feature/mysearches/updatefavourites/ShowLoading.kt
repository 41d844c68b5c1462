/*
 * A view state for update-favourites with a private isFavourite flag that is false by default.
 * Outside code can observe the flag only through equality and toString.
 */
package nz.co.fenrevel.jobs.feature.mysearches.updatefavourites

class ShowLoading(
    private val isFavourite: Boolean = false
) : UpdateFavouritesViewState() {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ShowLoading -> false
        isFavourite != other.isFavourite -> false
        else -> true
    }

    /**
     * The hash is 1 for a favourite and 0 otherwise, which matches the single field that equals
     * compares.
     */
    override fun hashCode(): Int = if (isFavourite) 1 else 0

    override fun toString(): String = "ShowLoading(isFavourite=$isFavourite)"
}
