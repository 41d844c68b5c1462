/*
 * Declares four Boolean switches in the Debug group. Each is a read-only property whose value
 * comes from the delegate that updateConfig builds around a ConfigItem. Every switch defaults to
 * false. The three NewRelic ones are separate keys, so the code here ties the global switch to
 * neither tracing switch.
 */
package nz.co.fenrevel.jobs.config.subconfig

import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.configuration.SubConfig

class DebugSubConfig(parent: Config.SubConfigApi) : SubConfig(parent) {

    val isDarkModeSupportEnabled: Boolean by updateConfig(
        ConfigItem(
            group = group,
            title = "Dark Mode",
            description = "Is dark mode support enabled? On android 9 and below this also forces Dark mode on",
            key = "dark_mode_support_enabled",
            defaultValue = false
        )
    )

    val newRelicInstrumentationEnabled: Boolean by updateConfig(
        ConfigItem(
            group = group,
            title = "NewRelic Enabled",
            description = "Global switch for NewRelic integration",
            key = "new_relic_enabled",
            defaultValue = false
        )
    )

    val newRelicInteractionTracingEnabled: Boolean by updateConfig(
        ConfigItem(
            group = group,
            title = "Enable interaction tracing on New Relic",
            description = "Traces user interactions in the app",
            key = "new_relic_interaction_tracing_enabled",
            defaultValue = false,
            false,
            true
        )
    )

    val newRelicNetworkTracingEnabled: Boolean by updateConfig(
        ConfigItem(
            group = group,
            title = "Enable network tracing on New Relic",
            description = "Traces network interactions in the app",
            key = "new_relic_network_tracing_enabled",
            defaultValue = false,
            false,
            true
        )
    )

    override fun getGroup(): String {
        return "Debug"
    }
}
