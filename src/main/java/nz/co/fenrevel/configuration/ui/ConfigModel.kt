/*
 * Immutable state for the configuration list, advanced by reduce, which returns a changed copy for
 * each event. The private all-lists keep the unfiltered input, so switching the experimental-only
 * flag off again restores every item.
 */
package nz.co.fenrevel.configuration.ui

import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.scaffold.Reducible

/**
 * allItems and allModifiedItems default to the given lists, so a freshly built model treats those
 * lists as already unfiltered.
 */
internal data class ConfigModel(
    val showOnlyExperimentalFeatures: Boolean = false,
    val currentQuery: String = "",
    val items: List<ConfigItem<*>> = emptyList(),
    val modifiedItems: List<ConfigItem<*>> = emptyList(),
    private val allItems: List<ConfigItem<*>> = items,
    private val allModifiedItems: List<ConfigItem<*>> = modifiedItems
) : Reducible<ConfigEvent, ConfigModel> {
    override fun reduce(event: ConfigEvent): ConfigModel = when (event) {
        is QueryChanged -> copy(currentQuery = event.newQuery)

        // Filter by whether we should show experimental features only
        is ItemsChanged -> {
            // Filters with the flag already held: when true, only items with isExperimentalFeature
            // survive; when false, every item is kept.
            copy(
                allItems = event.allItems,
                allModifiedItems = event.modifiedItems,
                items = event.allItems.filter { !showOnlyExperimentalFeatures || it.isExperimentalFeature },
                modifiedItems = event.modifiedItems.filter { !showOnlyExperimentalFeatures || it.isExperimentalFeature },
            )
        }
        is ShowExperimentalFeaturesOnlyChanged -> copy(
            items = allItems.filter { !event.showExperimentalFeaturesOnly || it.isExperimentalFeature },
            modifiedItems = allModifiedItems.filter { !event.showExperimentalFeaturesOnly || it.isExperimentalFeature },
            showOnlyExperimentalFeatures = event.showExperimentalFeaturesOnly
        )
    }
}
