/*
 * Lists configuration entries from the application's Config in a ConfigRecyclerView. A toolbar
 * search filters the list as the text changes, and an empty-state layout appears when there are no
 * results or no config. The Application must implement ConfigProvider. Its config's
 * requiresRestart LiveData shows or dismisses a restart snackbar. Callers launch the screen
 * through start, whose extras set the title and whether only experimental features are listed.
 */
package nz.co.fenrevel.configuration.ui

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.R

class ConfigActivity : AppCompatActivity() {

    lateinit var config: Config
    private var restartSnackbar: Snackbar? = null
    /**
     * Read lazily from the launching intent; missing extras or a missing key give false.
     */
    private val showExperimentalFeaturesOnly by lazy {
        intent.extras?.getBoolean("limit_to_experimental_features") ?: false
    }

    /**
     * The "Config" default applies only when extras exist but lack a title; with no extras at all
     * the title is null.
     */
    private val configTitle by lazy {
        intent.extras?.getString("title", "Config")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_config)
        title = configTitle

        (application as? ConfigProvider)?.appConfig?.let {
            config = it
        } ?: throw IllegalStateException("Application must implement config provider")

        // Restart snackbar
        config.requiresRestart.observe(this, Observer { requiresRestart ->
            if (requiresRestart == true) {
                // A new snackbar is made only when none exists or the last one is no longer shown,
                // so repeated true values do not stack snackbars.
                if (restartSnackbar == null || !restartSnackbar!!.isShown) {
                    restartSnackbar = showRestartSnackbar(this)
                }
            } else {
                // A false or null value dismisses any snackbar made earlier.
                restartSnackbar?.dismiss()
            }
        })
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // The list reports state changes to onConfigStateChanged, which toggles the empty-state
        // layout.
        findViewById<ConfigRecyclerView>(R.id.recyclerView)
            .stateListener = this::onConfigStateChanged

        findViewById<ConfigRecyclerView>(R.id.recyclerView)
            .showExperimentalFeaturesOnly = showExperimentalFeaturesOnly
    }

    private fun onConfigStateChanged(state: ConfigRecyclerView.State) {
        findViewById<LinearLayout>(R.id.emptyStateLayout).visibility = when (state) {
            // Only NO_RESULTS and NO_CONFIG show the empty-state layout; any other state hides it.
            ConfigRecyclerView.State.NO_RESULTS, ConfigRecyclerView.State.NO_CONFIG -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_config, menu)

        val searchItem = menu.findItem(R.id.action_search)
        val searchIcon = searchItem.icon
        searchIcon?.apply {
            // mutate gives the icon its own state, so the white tint does not change other users
            // of the same drawable.
            mutate()
            setColorFilter(ContextCompat.getColor(this@ConfigActivity, R.color.white), PorterDuff.Mode.SRC_IN)
        }
        val searchView = searchItem.actionView as SearchView

        // Set search view colour.
        val searchTextView =
            searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        searchTextView.setTextColor(ContextCompat.getColor(this, R.color.white))

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query is searched as an empty string. Submitting also hides the keyboard,
                // while typing leaves it open.
                findViewById<ConfigRecyclerView>(R.id.recyclerView).search(query ?: "")
                hideSoftKeyboard()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                findViewById<ConfigRecyclerView>(R.id.recyclerView).search(newText ?: "")
                return true
            }

        })

        return true
    }

    /**
     * item is nullable here; a null item gives a null id, which falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem?) = when (item?.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    private fun hideSoftKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = currentFocus
        // With no focused view there is no window token, so the keyboard is left as it is.
        view?.let {
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    companion object {
        /**
         * These extra keys must match the ones read by showExperimentalFeaturesOnly and
         * configTitle, or the defaults apply.
         */
        fun start(context: Context, title: String = "Config", limitToExperimentalFeatures: Boolean = false) {
            val intent = Intent(context, ConfigActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("limit_to_experimental_features", limitToExperimentalFeatures)
            context.startActivity(intent)
        }
    }

}
