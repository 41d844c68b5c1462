/*
 * Base for groups of settings, where a subclass names its group and declares properties delegated
 * to config or updateConfig. Each of those calls first registers a ConfigItem with the shared
 * configApi. It then casts configApi.provideDelegate to a factory taking the item and its reified
 * KClass, and calls it to get the property's delegate. Registration therefore always happens
 * before any delegate exists.
 */
package nz.co.fenrevel.configuration

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass

abstract class SubConfig(@JvmField val configApi: Config.SubConfigApi) {

    abstract fun getGroup(): String

    /**
     * The group, for items declared as `ConfigItem(group = group, ...)`.
     */
    @get:JvmName("groupName")
    protected val group: String
        get() = getGroup()

    /**
     * Registers the item and returns its property delegate.
     */
    protected inline fun <reified T : Any> updateConfig(item: ConfigItem<T>): ReadWriteProperty<Any, T> {
        configApi.updateConfig(item)
        @Suppress("UNCHECKED_CAST")
        return (configApi.provideDelegate as (ConfigItem<T>, KClass<T>) -> ConfigDelegate<T>)(item, T::class)
    }

    /**
     * group defaults to getGroup(), so items land in the subclass's own group unless another group
     * is passed.
     */
    protected inline fun <reified T : Any> config(
        group: String = getGroup(),
        title: String,
        description: String,
        key: String,
        defaultValue: T,
        isExperimentalFeature: Boolean = false,
        requiresRestart: Boolean = false
    ): ReadWriteProperty<Any, T> {
        val item = ConfigItem(
            group,
            title,
            description,
            key,
            defaultValue,
            isExperimentalFeature,
            requiresRestart
        )
        // Register the item before handing out its delegate
        configApi.updateConfig(item)
        @Suppress("UNCHECKED_CAST")
        return (configApi.provideDelegate as (ConfigItem<T>, KClass<T>) -> ConfigDelegate<T>)(item, T::class)
    }
}
