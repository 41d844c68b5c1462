/*
 * Home view event that carries the Search a login prompt concerns.
 */
package nz.co.fenrevel.jobs.feature.home

import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search

data class PromptToLogin(val search: Search) : HomeViewEvent()
