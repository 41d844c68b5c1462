/*
 * Declares the "Jobs" group with two Boolean toggles for the applied-jobs UI. Both default to
 * true, and both are read-only vals, so their values change only through the config behind the
 * delegate.
 */
package nz.co.fenrevel.jobs.config.subconfig

import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.configuration.SubConfig

class MyJobsSubConfig(api: Config.SubConfigApi) : SubConfig(api) {

    override fun getGroup(): String = "Jobs"

    // Each item is registered with the config first, then backed by a delegate from the config api
    val isAppliedJobsShownOnNavDrawer: Boolean by updateConfig(
        ConfigItem(
            group = group,
            displayName = "Applied Jobs on navigation drawer",
            description = "Is the applied jobs to be shown on navigation drawer",
            key = "show_applied_jobs_on_nav_drawer",
            defaultValue = true,
            debugConfigurableOnly = false,
            debugValueOnly = false
        )
    )

    /**
     * The keys differ from the property names; for example, isAppliedIndicatorShown uses
     * show_applied_indicator. The key passed to ConfigItem is what identifies the item.
     */
    val isAppliedIndicatorShown: Boolean by updateConfig(
        ConfigItem(
            group = group,
            displayName = "Applied Indicator",
            description = "Is the applied indicator to be shown",
            key = "show_applied_indicator",
            defaultValue = true,
            debugConfigurableOnly = false,
            debugValueOnly = false
        )
    )
}
