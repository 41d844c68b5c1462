/*
 * ConfigRecyclerView shows modifiedItems before items and uses query to tell no-results from
 * no-config.
 */
package nz.co.fenrevel.configuration.ui

import nz.co.fenrevel.configuration.ui.adapter.ConfigAdapterModel

internal data class ConfigViewState(
    val query: String,
    val items: List<ConfigAdapterModel>,
    val modifiedItems: List<ConfigAdapterModel>,
)
