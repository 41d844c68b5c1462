/*
 * Sealed base for home view events such as search, apply and favourite.
 */
package nz.co.fenrevel.jobs.feature.home

sealed class HomeViewEvent
