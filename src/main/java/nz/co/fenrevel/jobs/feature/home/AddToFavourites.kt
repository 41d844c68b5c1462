/*
 * View event that asks to add the carried search to favourites.
 */
package nz.co.fenrevel.jobs.feature.home

import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search

data class AddToFavourites(val search: Search) : HomeViewEvent()
