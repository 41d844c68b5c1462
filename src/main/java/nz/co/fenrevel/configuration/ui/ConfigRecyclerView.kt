package nz.co.fenrevel.configuration.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.configuration.R
import nz.co.fenrevel.configuration.ui.adapter.ConfigAdapter
import nz.co.fenrevel.scaffold.Store

/**
 * A list of the configuration items returned by [getConfig] for the given context,
 * with modified items shown first.
 */
class ConfigRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var showExperimentalFeaturesOnly: Boolean = false
        set(value) {
            field = value
            // Runs only on assignment. The property initializer sets the field directly, and the
            // init block assigns after viewModel exists.
            viewModel.onExperimentalFeaturesVisibilityChanged(value)
        }

    /**
     * Reads the flag while it still holds its default false. The styled attribute is applied
     * later, in init, through the setter.
     */
    private val viewModel: ConfigViewModel =
        ConfigViewModel(
            Store(
                ConfigModel(showOnlyExperimentalFeatures = showExperimentalFeaturesOnly)
            ),
            getConfig(context)
        )

    /**
     * Add a callback to get updated when the state of the RecyclerView changes
     */
    var stateListener: ((State) -> Unit)? = null

    private var currentState: State? = null

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ConfigRecyclerView, 0, 0)
        showExperimentalFeaturesOnly =
            attributes.getBoolean(R.styleable.ConfigRecyclerView_showExperimentalFeaturesOnly, false)
        attributes.recycle()

        // setup adapter
        adapter = ConfigAdapter { getConfig(context) }
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Observed last so the adapter and layout manager exist before the first view state
        // arrives.
        viewModel.observeViewState(::onViewStateChanged)

        // No ViewModelProvider holds the view model, so it is cleared when the screen is destroyed.
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = viewModel.onCleared()
        })
    }

    /**
     * Sets the current query for searching through the configuration.
     */
    fun search(searchTerm: String) {
        viewModel.onQueryChanged(searchTerm)
    }

    private fun onViewStateChanged(viewState: ConfigViewState?) {
        viewState ?: return

        // Modified items go first so they appear at the top of the list.
        val configItems = viewState.modifiedItems + viewState.items
        (adapter as ConfigAdapter).submitList(configItems)

        // The query only matters when nothing matched. An empty list with no query means there is
        // no config.
        val state = when {
            configItems.isNotEmpty() -> State.NON_EMPTY
            viewState.query.isNotEmpty() -> State.NO_RESULTS
            else -> State.NO_CONFIG
        }
        // Listener fires only on a change. The first state is always reported because currentState
        // starts null.
        if (state != currentState) {
            stateListener?.invoke(state)
            currentState = state
        }
    }

    /**
     * @property NON_EMPTY The RecyclerView has items to display
     * @property NO_RESULTS The RecyclerView is empty because its search returned no results
     * @property NO_CONFIG The RecyclerView is empty because there is no config
     */
    enum class State { NON_EMPTY, NO_RESULTS, NO_CONFIG }
}
