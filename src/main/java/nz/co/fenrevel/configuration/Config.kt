package nz.co.fenrevel.configuration

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import nz.co.fenrevel.configuration.util.RestartTrackingLiveData

/**
 * The text form of [Date] config values, locally and in remote config.
 */
val configDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)

/**
 * App configuration made of [ConfigItem]s registered by [SubConfig]s. An item's value is the local
 * override (kept as text in [sharedPreferences]) if there is one, else the non-empty remote config
 * value, else its default. Values are String, Long, Boolean or Date.
 */
open class Config(appContext: Context) {

    val sharedPreferences: SharedPreferences =
        appContext.getSharedPreferences("nz.co.fenrevel.configuration", Context.MODE_PRIVATE)

    val firebaseRemoteConfig: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance()

    private val items = LinkedHashMap<String, ConfigItem<*>>()

    /**
     * Every change of a local value, with its old and new value.
     */
    val changes: LiveData<ConfigChangeEvent<*>> = MutableLiveData()

    /**
     * True while a changed value that requires a restart differs from what the app started with.
     */
    val requiresRestart: LiveData<Boolean> by lazy { RestartTrackingLiveData(changes) }

    val configItems: List<ConfigItem<*>>
        get() = synchronized(items) { items.values.toList() }

    /**
     * The items that have a local value.
     */
    val modifiedItems: List<ConfigItem<*>>
        get() = configItems.filter { sharedPreferences.contains(it.key) }

    fun nullIfEmpty(value: String?): String? = value?.takeIf { it.isNotEmpty() }

    @JvmName("nullIfEmptyText")
    fun String.nullIfEmpty(): String? = nullIfEmpty(this)

    /**
     * The current value of the item, of the type of its default value.
     */
    fun get(item: ConfigItem<*>): Any? {
        val parse = parser(typeOf(item))
        return sharedPreferences.getString(item.key, null)?.let(parse)
            ?: nullIfEmpty(firebaseRemoteConfig.getString(item.key))?.let(parse)
            ?: item.defaultValue
    }

    /**
     * Stores a local value for the item and posts the change.
     */
    fun set(item: ConfigItem<*>, value: Any) {
        val oldValue = get(item)
        val text = if (value is Date) configDateFormat.format(value) else value.toString()
        sharedPreferences.edit().putString(item.key, text).apply()
        (changes as MutableLiveData<ConfigChangeEvent<*>>).postValue(
            ConfigChangeEvent(item.key, oldValue, value, item.requiresRestart)
        )
    }

    /**
     * Drops the local value of the item, so its remote or default value applies again.
     */
    fun reset(item: ConfigItem<*>) {
        val oldValue = get(item)
        sharedPreferences.edit().remove(item.key).apply()
        (changes as MutableLiveData<ConfigChangeEvent<*>>).postValue(
            ConfigChangeEvent(item.key, oldValue, get(item), item.requiresRestart)
        )
    }

    fun resetAll() {
        modifiedItems.forEach { reset(it) }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified T : Any> getValueOf(item: ConfigItem<T>): T = get(item) as T

    inline fun <reified T : Any> setValueOf(item: ConfigItem<T>, value: T) = set(item, value)

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getDelegate(item: ConfigItem<T>, type: KClass<T>): ConfigDelegate<T> =
        ConfigDelegate({ get(item) as T }, { set(item, it) })

    /**
     * What a [SubConfig] uses to register its items and get their property delegates.
     */
    fun provideConfigApi(): SubConfigApi = SubConfigApi(this)

    private fun register(item: ConfigItem<*>) {
        synchronized(items) { items[item.key] = item }
    }

    private fun typeOf(item: ConfigItem<*>): KClass<*> = when (item.defaultValue) {
        is String -> String::class
        is Long -> Long::class
        is Boolean -> Boolean::class
        is Date -> Date::class
        else -> throw IllegalArgumentException("Type of ${item.key} is not supported by the configuration library")
    }

    private fun parser(type: KClass<*>): (String) -> Any? = when (type) {
        String::class -> StringIdentity
        Long::class -> LongParser
        Boolean::class -> BooleanParser
        else -> DateParser
    }

    class SubConfigApi internal constructor(private val config: Config) {

        fun updateConfig(item: ConfigItem<*>) = config.register(item)

        /**
         * A `(ConfigItem<T>, KClass<T>) -> ConfigDelegate<T>`.
         */
        val provideDelegate: (ConfigItem<Any>, KClass<Any>) -> ConfigDelegate<Any> = config::getDelegate
    }
}

/**
 * Reads and writes one config item through the [Config] that made it.
 */
class ConfigDelegate<T>(
    private val getter: () -> T,
    private val setter: (T) -> Unit
) : ReadWriteProperty<Any, T> {

    override fun getValue(thisRef: Any, property: kotlin.reflect.KProperty<*>): T = getter()

    override fun setValue(thisRef: Any, property: kotlin.reflect.KProperty<*>, value: T) = setter(value)
}
