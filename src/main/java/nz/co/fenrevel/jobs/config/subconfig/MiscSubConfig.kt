/*
 * Declares the "Misc." group of config values, which mixes a flag, a number and plain strings
 * under one group label. Each property is backed by the delegate that updateConfig returns for its
 * ConfigItem, so a read goes through the config api rather than a stored field. Every item here
 * sets both debug flags to false.
 */
package nz.co.fenrevel.jobs.config.subconfig

import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.configuration.SubConfig

class MiscSubConfig(api: Config.SubConfigApi) : SubConfig(api) {

    override fun getGroup(): String = "Misc."

    // Each item is registered with the config first, then backed by a delegate from the config api
    val firebasePerformanceEnabled: Boolean by updateConfig(
        ConfigItem(
            group = group,
            displayName = "Firebase performance",
            description = "Firebase performance enabled",
            key = "firebase_performance_enabled",
            defaultValue = false,
            debugConfigurableOnly = false,
            debugValueOnly = false
        )
    )

    /**
     * The L suffix keeps the default a Long, so it matches the type the delegate must supply for
     * this property.
     */
    val configExpirationTime: Long by updateConfig(
        ConfigItem(
            group = group,
            displayName = "Config expiration time",
            description = "Config expiration time",
            key = "config_expiration_time",
            defaultValue = 43200L,
            debugConfigurableOnly = false,
            debugValueOnly = false
        )
    )

    /**
     * This is held as raw JSON text and is not parsed here. The default "[]" is an empty array, so
     * no version code falls in any range, while {"min": 359, "max": 360} covers both 359 and 360.
     * It is a var, so its delegate also takes writes.
     */
    var immediateUpdateVersionCodeRanges: String by updateConfig(
        ConfigItem(
            group = group,
            displayName = "Critical Update version codes",
            description = "A JSON array containing closed ranges of version codes which justify critical update prompts. These should be of the format \"[{\"min\": 359, \"max\": 360},..]\"",
            key = "critical_update_version_codes",
            defaultValue = "[]",
            debugConfigurableOnly = false,
            debugValueOnly = false
        )
    )

    /**
     * The interval is a string such as "48" rather than a number, so readers must convert it
     * themselves.
     */
    val yapPromotionDisplayInterval: String by updateConfig(
        ConfigItem(
            group = group,
            displayName = "YAP Promotion display interval hours",
            description = "Config display interval",
            key = "yap_promotion_display_interval",
            defaultValue = "48",
            debugConfigurableOnly = false,
            debugValueOnly = false
        )
    )

    val yapPlayStoreUrl: String by updateConfig(
        ConfigItem(
            group = group,
            displayName = "YAP Promotion Play Store URL",
            description = "YAP Promotion Play Store URL",
            key = "yap_play_store_url",
            defaultValue = "market://details?id=nz.co.fenrevel.fenrevel",
            debugConfigurableOnly = false,
            debugValueOnly = false
        )
    )
}
