/*
 * Declares an API interface with no members, so it defines no requests.
 */
package nz.co.fenrevel.wrapper.api

interface ViewingTrackerApi
