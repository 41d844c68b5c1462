/*
 * An update-favourites event that carries an array of option strings.
 */
package nz.co.fenrevel.jobs.feature.mysearches.updatefavourites

class SaveToFavourites(
    val options: Array<String>
) : UpdateFavouritesEvent() {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is SaveToFavourites -> false
        options != other.options -> false
        else -> true
    }

    /**
     * Hashes and prints the array by its elements, through contentHashCode and contentToString,
     * rather than by its identity.
     */
    override fun hashCode(): Int = options.contentHashCode()

    override fun toString(): String = "SaveToFavourites(options=${options.contentToString()})"
}
