/*
 * An update-favourites event that pairs option strings with a selected index. The index is
 * required and there is no favourite flag, unlike ShowUpdateFavourites.
 */
package nz.co.fenrevel.jobs.feature.mysearches.updatefavourites

class UpdateFavourites(
    val options: Array<String>,
    val selectedIndex: Int
) : UpdateFavouritesEvent() {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is UpdateFavourites -> false
        options != other.options -> false
        selectedIndex != other.selectedIndex -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = options.contentHashCode()
        // The index enters the hash unchanged. With an empty options array (content hash 1) and
        // index 3, the result is 31 * 1 + 3 = 34.
        result = 31 * result + selectedIndex
        return result
    }

    override fun toString(): String = "UpdateFavourites(options=${options.contentToString()}, selectedIndex=$selectedIndex)"
}
