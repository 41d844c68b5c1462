/*
 * Backs a configuration screen by mirroring the items of a Config into a Store and turning each
 * store model into a ConfigViewState of adapter rows. Config changes reach the store through a
 * forever observer that sends an ItemsChanged snapshot. The store's model then passes through
 * onStateChanged, which the delegate uses as its state mapper. Search text and the
 * experimental-only toggle also reach the store only as events. The observer is registered in init
 * and must be removed in onCleared.
 */
package nz.co.fenrevel.configuration.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import java.util.Date
import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.ConfigChangeEvent
import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.configuration.configDateFormat
import nz.co.fenrevel.configuration.ui.adapter.ConfigAdapterModel
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event

internal class ConfigViewModel(
    store: Store<ConfigModel, ConfigEvent>,
    private val config: Config
) : ViewModel(),
    ScaffoldStoreViewModel<ConfigModel, ConfigEvent, ConfigViewState, ConfigViewEvent> {

    /**
     * Owns the store and the view state and view event LiveData; everything in the Scaffold region
     * below forwards to it.
     */
    private val delegate =
        ScaffoldStoreViewModelDelegate<ConfigModel, ConfigEvent, ConfigViewState, ConfigViewEvent>(
            store = store
        )

    /**
     * Ignores the event's payload and resends the full item and modified lists, so the store
     * always receives a complete snapshot.
     */
    private val changesObserver = Observer<ConfigChangeEvent<*>> {
        store.send(ItemsChanged(config.configItems, config.modifiedItems))
    }

    init {
        // The mapper is installed before the first ItemsChanged is sent, so the very first model
        // already has a mapper.
        setStateMapper(::onStateChanged)
        // observeForever is not bound to a lifecycle, which is why onCleared removes this
        // observer.
        config.changes.observeForever(changesObserver)
        // Sends the current items once at creation as well as on every later change.
        store.send(ItemsChanged(config.configItems, config.modifiedItems))
    }

    /**
     * Keeps items whose title or description contains the query, ignoring case, and groups them in
     * first-seen order. Each group becomes a header plus its rows, with a divider before every
     * group but the first. For example, groups A with two items and B with one give: Header A,
     * row, row, Divider, Header B, row.
     */
    private fun onStateChanged(model: ConfigModel): ConfigViewState {
        val currentQuery = model.currentQuery
        // This local is reset on every call and flipped inside the flatMap lambda, so only the
        // first emitted group skips its divider.
        var isFirstGroup = true
        val items: MutableList<ConfigAdapterModel> = model.items
            .asSequence()
            .filter {
                // An empty query keeps every item.
                if (model.currentQuery.isEmpty()) return@filter true

                it.title.contains(model.currentQuery, true) ||
                    it.description.contains(model.currentQuery, true)
            }
            .groupBy { it.group }
            .flatMap { group ->
                arrayOf(
                    ConfigAdapterModel.GroupHeader(group.key).takeIf {
                        // In experimental-only mode group headers are dropped, leaving only rows
                        // and dividers.
                        model.showOnlyExperimentalFeatures.not()
                    },
                    *mapToModel(group.value)
                )
                    .filterNotNull()
                    .toMutableList()
                    .also { list ->
                        // Every group after the first is preceded by a divider
                        if (isFirstGroup) {
                            isFirstGroup = false
                        } else {
                            list.add(0, ConfigAdapterModel.Divider)
                        }
                    }
            }
            .toMutableList()

        // In experimental-only mode the reset footer goes at the end of the main list instead, and
        // only when something is modified.
        if (model.showOnlyExperimentalFeatures) {
            if (model.modifiedItems.isNotEmpty()) {
                items.add(ConfigAdapterModel.ResetToDefaultFooter(true))
            }
        }

        // Overrides use the same case-insensitive title or description match as the main list.
        val overridesList = model.modifiedItems.filter {
            if (model.currentQuery.isEmpty()) return@filter true

            it.title.contains(model.currentQuery, true) ||
                it.description.contains(model.currentQuery, true)
        }
        val modifiedItems = mapToModel(overridesList).let {
            // The Overrides section is built only when a match remains and the mode is not
            // experimental-only; otherwise the state gets an empty list.
            if (it.isNotEmpty() && model.showOnlyExperimentalFeatures.not()) {
                arrayListOf(
                    ConfigAdapterModel.GroupHeader("Overrides"),
                    *it,
                    ConfigAdapterModel.ResetToDefaultFooter(false)
                )
            } else emptyList()
        }

        return ConfigViewState(currentQuery, items, modifiedItems)
    }

    fun onQueryChanged(query: String) {
        store.send(QueryChanged(query))
    }

    /**
     * Keeps the input order, one adapter row per item.
     */
    private fun mapToModel(items: List<ConfigItem<*>>): Array<ConfigAdapterModel> {
        return items.map(::toModel).toTypedArray()
    }

    @Suppress("UNCHECKED_CAST")
    private fun toModel(
        item: ConfigItem<*>
    ): ConfigAdapterModel {
        // Chooses a row type from the runtime type of the default value, which is what the
        // unchecked casts below rely on. Each value is resolved from SharedPreferences, then from
        // the Remote Config string when nullIfEmpty returns non-null, then from the default. Any
        // other default type throws.
        return when (item.defaultValue) {
            is String -> {
                val value = config.sharedPreferences.getString(item.key, null)
                    ?: config.nullIfEmpty(config.firebaseRemoteConfig.getString(item.key))
                    ?: item.defaultValue

                val modified = config.modifiedItems.contains(item)

                ConfigAdapterModel.StringConfig(
                    item as ConfigItem<String>,
                    value,
                    modified
                )
            }
            is Long -> {
                // Both sources store the value as a String, so a non-numeric string makes toLong
                // throw NumberFormatException.
                val value = config.sharedPreferences.getString(item.key, null)?.toLong()
                    ?: config.nullIfEmpty(config.firebaseRemoteConfig.getString(item.key))
                        ?.toLong()
                    ?: item.defaultValue

                val modified = config.modifiedItems.contains(item)

                ConfigAdapterModel.LongConfig(
                    item as ConfigItem<Long>,
                    (value as Number).toLong(),
                    modified
                )
            }
            is Boolean -> {
                // String.toBoolean yields true only for "true" in any case, so any other stored
                // text reads as false.
                val value = config.sharedPreferences.getString(item.key, null)?.toBoolean()
                    ?: config.nullIfEmpty(config.firebaseRemoteConfig.getString(item.key))
                        ?.toBoolean()
                    ?: item.defaultValue

                val modified = config.modifiedItems.contains(item)

                ConfigAdapterModel.BooleanConfig(
                    item as ConfigItem<Boolean>,
                    value,
                    modified
                )
            }
            is Date -> {
                // Both the stored and the remote string are parsed with the shared
                // configDateFormat.
                val value = config.sharedPreferences.getString(item.key, null)?.let {
                    configDateFormat.parse(it) as Date
                }
                    ?: config.nullIfEmpty(config.firebaseRemoteConfig.getString(item.key))
                        ?.let { configDateFormat.parse(it) as Date }
                    ?: item.defaultValue

                val modified = config.modifiedItems.contains(item)

                ConfigAdapterModel.DateConfig(
                    item as ConfigItem<Date>,
                    value,
                    modified
                )
            }
            else -> throw IllegalArgumentException("Unknown type $item")
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Detaches the forever observer so Config stops calling into this cleared ViewModel.
        config.changes.removeObserver(changesObserver)
    }

    fun onExperimentalFeaturesVisibilityChanged(showExperimentalFeaturesOnly: Boolean) {
        // Only forwards the flag; the filtering happens when the resulting model is mapped.
        store.send(ShowExperimentalFeaturesOnlyChanged(showExperimentalFeaturesOnly))
    }

    // region Scaffold Store machinery
    override val store: Store<ConfigModel, ConfigEvent>
        get() = delegate.store

    fun setStateMapper(mapper: (ConfigModel) -> ConfigViewState?) {
        return delegate.setStateMapper(mapper)
    }

    fun observeViewState(observer: (ConfigViewState) -> Unit) {
        return delegate.observeViewState(observer)
    }

    override fun sendViewEvent(event: ConfigViewEvent) {
        return delegate.sendViewEvent(event)
    }

    override val viewEventLiveData: LiveData<Event<ConfigViewEvent>>
        get() = delegate.viewEventLiveData

    override val viewStateStatefulLiveData: LiveData<Pair<ConfigViewState, ConfigViewState>>
        get() = delegate.viewStateStatefulLiveData
    //endregion
}
