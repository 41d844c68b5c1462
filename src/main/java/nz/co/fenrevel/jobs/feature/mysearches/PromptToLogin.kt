/*
 * Event that carries the search a login prompt is about.
 */
package nz.co.fenrevel.jobs.feature.mysearches

import nz.co.fenrevel.jobs.feature.home.searches.model.Search

data class PromptToLogin(val search: Search) : MySearchesViewEvent()
