/*
 * Event carrying fresh unfiltered lists; ConfigModel stores them and reapplies the experimental
 * filter.
 */
package nz.co.fenrevel.configuration.ui

import nz.co.fenrevel.configuration.ConfigItem

internal data class ItemsChanged(val allItems: List<ConfigItem<*>>, val modifiedItems: List<ConfigItem<*>>) : ConfigEvent()
