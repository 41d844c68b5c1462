/*
 * A MySearchesViewEvent carrying the one Search it applies to.
 */
package nz.co.fenrevel.jobs.feature.mysearches

import nz.co.fenrevel.jobs.feature.home.searches.model.Search

data class AddToFavourites(val search: Search) : MySearchesViewEvent()
