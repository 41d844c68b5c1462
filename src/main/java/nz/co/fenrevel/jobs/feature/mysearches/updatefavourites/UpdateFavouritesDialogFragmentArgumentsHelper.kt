/*
 * Reads back the arguments written by the builder and by newInstance. The search params and the
 * search string are required: without them, or without any arguments, reading throws.
 */
package nz.co.fenrevel.jobs.feature.mysearches.updatefavourites

import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.wrapper.util.FavouriteType

val UpdateFavouritesDialogFragment.searchParams: Search
    get() = arguments!!.getParcelable<Search>("search_params")
            ?: throw IllegalStateException()

val UpdateFavouritesDialogFragment.searchString: String
    get() = arguments!!.getString("search_string")
            ?: throw IllegalStateException()

/**
 * Optional: null when the key is absent or holds another type.
 */
val UpdateFavouritesDialogFragment.favouriteType: FavouriteType?
    get() = when (val serializable = arguments?.getSerializable("favourite_type")) {
        is FavouriteType -> serializable
        else -> null
    }
