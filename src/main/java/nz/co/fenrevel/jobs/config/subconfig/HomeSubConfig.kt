/*
 * Declares two Long limits in the Home group, each delegated through updateConfig to a ConfigItem
 * whose key names the stored setting and whose default is 10.
 */
package nz.co.fenrevel.jobs.config.subconfig

import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.configuration.SubConfig

class HomeSubConfig(api: Config.SubConfigApi) : SubConfig(api) {

    val maxSearchesToShow: Long by updateConfig(
        ConfigItem(
            group = group,
            title = "Number of searches on home",
            description = "Number searches to be shown on recent/saved searches carousal on Home",
            key = "max_searches_to_show",
            defaultValue = 10L
        )
    )

    /**
     * Measured in days, per its description. The L suffix keeps the default a Long, matching the
     * property's declared type.
     */
    val maxDurationToClosingSoon: Long by updateConfig(
        ConfigItem(
            group = group,
            title = "Max days before job closing",
            description = "Max no of days before the job closes, This is used by closing soon stripe to filter from " +
                "watchlisted jobs",
            key = "max_duration_to_closing_soon",
            defaultValue = 10L
        )
    )

    override fun getGroup(): String {
        return "Home"
    }
}
