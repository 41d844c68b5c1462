/*
 * Event carrying a new search query; ConfigModel.reduce only stores it as currentQuery.
 */
package nz.co.fenrevel.configuration.ui

internal data class QueryChanged(val newQuery: String) : ConfigEvent()
