/*
 * View event that carries a single Search, typed as MySearchesViewEvent.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search

public data class AddToFavourites(
    public val search: Search
) : MySearchesViewEvent()
