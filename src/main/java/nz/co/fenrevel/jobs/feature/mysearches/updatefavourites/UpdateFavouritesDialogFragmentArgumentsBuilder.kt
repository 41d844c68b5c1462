package nz.co.fenrevel.jobs.feature.mysearches.updatefavourites

import android.os.Bundle
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search

/**
 * Keys written here must match the ones read in UpdateFavouritesDialogFragmentArgumentsHelper.
 */
class UpdateFavouritesDialogFragmentArgumentsBuilder internal constructor(
    searchParams: Search,
    searchString: String
) {
    /**
     * buildArguments returns this same bundle, so callers can add further keys to it.
     */
    private val arguments = Bundle()

    /**
     * Stores the [Search] params and the search string in the fragment argument bundle.
     */
    init {
        setSearchParams(searchParams)
        setSearchString(searchString)
    }

    private fun setSearchParams(value: Search) = apply {
        arguments.putParcelable("search_params", value)
    }

    private fun setSearchString(value: String) = apply {
        arguments.putString("search_string", value)
    }

    /**
     * Return the fragment arguments built so far.
     *
     * @return bundle with added arguments
     */
    fun buildArguments(): Bundle = arguments
}
