/*
 * Declares the Auth group's single flag: a Boolean delegated through updateConfig to a ConfigItem
 * keyed auth_service_shared_login_enabled, which defaults to true.
 */
package nz.co.fenrevel.jobs.config.subconfig

import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.configuration.SubConfig

class AuthSubConfig(api: Config.SubConfigApi) : SubConfig(api) {

    val authServiceSharedLoginEnabled: Boolean by updateConfig(
        ConfigItem(
            group = group,
            title = "Enable Login Sharing",
            description = "When enabled, login will try to fetch credentials from YAP",
            key = "auth_service_shared_login_enabled",
            defaultValue = true
        )
    )

    /**
     * Supplies the group name that the ConfigItem above reads while this object is still being
     * constructed, so it returns a literal rather than instance state.
     */
    override fun getGroup(): String {
        return "Auth"
    }
}
