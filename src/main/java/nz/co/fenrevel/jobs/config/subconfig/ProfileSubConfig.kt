/*
 * Declares the "Profile" group of four Boolean switches for profile creation and the profile fill
 * experiment. Each is a var, so both get and set go through the delegate that updateConfig
 * returns. Three default to true, and only the search results card defaults to false. As in the
 * other groups, every item sets both debug flags to false.
 */
package nz.co.fenrevel.jobs.config.subconfig

import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.configuration.SubConfig

class ProfileSubConfig(api: Config.SubConfigApi) : SubConfig(api) {
    override fun getGroup(): String = "Profile"

    // Each item is registered with the config first, then backed by a delegate from the config api
    var isProfileFillExperimentEnabled: Boolean by updateConfig(
        ConfigItem(
            group = group,
            displayName = "Profile fill experiment",
            description = "Profile fill experiment on tap of target view",
            key = "profile_fill_experiment_tap_target_view_enabled",
            defaultValue = true,
            debugConfigurableOnly = false,
            debugValueOnly = false
        )
    )

    /**
     * The key names the create-profile prompt in search results and does not match the property
     * name, so search for the key when tracing this flag.
     */
    var isProfileSearchResultsCardEnabled: Boolean by updateConfig(
        ConfigItem(
            group = group,
            displayName = "Profile search results card",
            description = "Profile search results card enabled",
            key = "search_results_create_profile_enabled",
            defaultValue = false,
            debugConfigurableOnly = false,
            debugValueOnly = false
        )
    )

    var isJobsProfileDuringApplyEnabled: Boolean by updateConfig(
        ConfigItem(
            group = group,
            displayName = "Profile During Apply",
            description = "Is create profile during job application enabled",
            key = "profile_during_apply_enabled",
            defaultValue = true,
            debugConfigurableOnly = false,
            debugValueOnly = false
        )
    )

    /**
     * Defaults to true, so this flag reads as mandatory until the config supplies another value.
     */
    var isJobsProfileExperienceDescriptionMandatory: Boolean by updateConfig(
        ConfigItem(
            group = group,
            displayName = "Profile Experience Mandatory",
            description = "Is profile experience field mandatory",
            key = "profile_experience_description_mandatory",
            defaultValue = true,
            debugConfigurableOnly = false,
            debugValueOnly = false
        )
    )
}
