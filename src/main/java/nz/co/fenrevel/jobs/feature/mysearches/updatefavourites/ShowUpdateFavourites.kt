/*
 * A view state for update-favourites with option strings, a selected index that defaults to 0 and
 * a private isFavourite flag that defaults to true. Equality, hashing and text cover all three.
 */
package nz.co.fenrevel.jobs.feature.mysearches.updatefavourites

class ShowUpdateFavourites(
    val options: Array<String>,
    val selectedIndex: Int = 0,
    private val isFavourite: Boolean = true
) : UpdateFavouritesViewState() {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ShowUpdateFavourites -> false
        options != other.options -> false
        selectedIndex != other.selectedIndex -> false
        isFavourite != other.isFavourite -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = options.contentHashCode()
        // The index is added as it is. With an empty array (content hash 1), index 2 and favourite
        // set, the hash is (31 * 1 + 2) * 31 + 1 = 1024.
        result = 31 * result + selectedIndex
        result = 31 * result + (if (isFavourite) 1 else 0)
        return result
    }

    override fun toString(): String = "ShowUpdateFavourites(options=${options.contentToString()}, selectedIndex=$selectedIndex, isFavourite=$isFavourite)"
}
