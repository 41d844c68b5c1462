/*
 * A view state for update-favourites that holds option strings and a private isFavourite flag. The
 * flag defaults to false here, while it defaults to true in ShowUpdateFavourites.
 */
package nz.co.fenrevel.jobs.feature.mysearches.updatefavourites

class ShowSaveToFavourites(
    val options: Array<String>,
    private val isFavourite: Boolean = false
) : UpdateFavouritesViewState() {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ShowSaveToFavourites -> false
        options != other.options -> false
        isFavourite != other.isFavourite -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = options.contentHashCode()
        // If the options hash to h, a favourite gives 31 * h + 1 and a non-favourite gives 31 * h.
        result = 31 * result + (if (isFavourite) 1 else 0)
        return result
    }

    override fun toString(): String = "ShowSaveToFavourites(options=${options.contentToString()}, isFavourite=$isFavourite)"
}
