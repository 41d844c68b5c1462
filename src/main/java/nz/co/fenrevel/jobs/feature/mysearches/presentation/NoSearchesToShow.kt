/*
 * Event that makes reduce clear loading and set isLoggedIn while keeping the existing searches.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

public data class NoSearchesToShow public constructor(
    public val isLoggedIn: Boolean
) :
    MySearchesEvent()
