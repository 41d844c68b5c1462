/*
 * Defines the row types the config list can show. Each config variant carries its item, the value
 * to display and whether a local override is set. The values are typed to match the item, so the
 * adapter needs no further parsing.
 */
package nz.co.fenrevel.configuration.ui.adapter

import java.util.Date
import nz.co.fenrevel.configuration.ConfigItem

/**
 * A row of the config list.
 */
sealed class ConfigAdapterModel {
    data class GroupHeader(val title: String) : ConfigAdapterModel()
    object Divider : ConfigAdapterModel()
    /**
     * showDescriptionText is passed through to the footer holder when it is bound.
     */
    data class ResetToDefaultFooter(val showDescriptionText: Boolean) : ConfigAdapterModel()
    data class StringConfig(val item: ConfigItem<String>, val value: String, val isModified: Boolean) : ConfigAdapterModel()
    data class LongConfig(val item: ConfigItem<Long>, val value: Long, val isModified: Boolean) : ConfigAdapterModel()
    data class BooleanConfig(val item: ConfigItem<Boolean>, val value: Boolean, val isModified: Boolean) : ConfigAdapterModel()
    data class DateConfig(val item: ConfigItem<Date>, val value: Date, val isModified: Boolean) : ConfigAdapterModel()
}
