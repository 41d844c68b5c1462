/*
 * AppConfig is built lazily over the test application and the shared FirebaseRemoteConfig, and
 * setDefaults stands in for fetched remote values. Local overrides go into the config's shared
 * preferences and appear in modifiedItems until reset or resetAll drops them. requiresRestart and
 * changes are LiveData: one test records requiresRestart on the main looper, and another checks
 * that ConfigRecyclerView stops observing changes when its screen is destroyed. That last test
 * runs under ConfigApp, so the list can find the config through its application.
 */
package nz.co.fenrevel.jobs.config

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Date
import nz.co.fenrevel.configuration.ConfigChangeEvent
import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.configuration.configDateFormat
import nz.co.fenrevel.configuration.ui.ConfigProvider
import nz.co.fenrevel.configuration.ui.ConfigRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's configuration: a local value over the remote value over the default, kept as text and parsed by the default's type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppConfigTest {
    private val remote = FirebaseRemoteConfig.getInstance()
    /**
     * The config is built lazily, so each test gets its own instance over that test's application.
     */
    private val config by lazy { AppConfig(RuntimeEnvironment.getApplication(), remote) }

    /**
     * Empty defaults mean each test starts with only the built-in default values.
     */
    @Before fun noRemoteValues() = remote.setDefaults(emptyMap())

    /**
     * single fails when the key is missing or appears twice among configItems.
     */
    private fun item(key: String) = config.configItems.single { it.key == key }

    @Test
    fun aLocalValueBeatsTheRemoteValueWhichBeatsTheDefault() {
        // With no remote or local value, the built-in default is returned.
        assertEquals(43200L, config.misc.configExpirationTime)
        assertEquals(false, config.debug.isDarkModeSupportEnabled)

        remote.setDefaults(mapOf("config_expiration_time" to 60L, "dark_mode_support_enabled" to true, "critical_update_version_codes" to ""))
        assertEquals(60L, config.misc.configExpirationTime)
        assertEquals(true, config.debug.isDarkModeSupportEnabled)
        assertEquals("[]", config.misc.immediateUpdateVersionCodeRanges) // an empty remote value leaves the default

        // Assigning the typed property counts as a local override, just as set() does.
        config.misc.immediateUpdateVersionCodeRanges = """[{"min": 359, "max": 360}]"""
        config.set(item("config_expiration_time"), 5L)
        assertEquals(5L, config.misc.configExpirationTime)
        assertEquals("""[{"min": 359, "max": 360}]""", config.misc.immediateUpdateVersionCodeRanges)
        assertEquals(setOf("config_expiration_time", "critical_update_version_codes"), config.modifiedItems.map { it.key }.toSet())

        // Resetting a single item falls back to the remote value 60, not to the built-in 43200.
        config.reset(item("config_expiration_time"))
        assertEquals(60L, config.misc.configExpirationTime)
        config.resetAll()
        assertEquals(listOf<ConfigItem<*>>(), config.modifiedItems)
        assertEquals("[]", config.misc.immediateUpdateVersionCodeRanges)
    }

    @Test
    fun datesAndBooleansAreKeptAsTextAndReadBackByTheTypeOfTheirDefault() {
        val launch = ConfigItem("Test", "Launch", "Launch date", "launch_date", Date(0))
        val flag = ConfigItem("Test", "Flag", "A flag", "test_flag", false)
        // A date item with no remote value reads back its default date.
        assertEquals(Date(0), config.get(launch))

        remote.setDefaults(mapOf("launch_date" to "2024-03-01T09:30:00+1300", "test_flag" to "true"))
        // The stored text carries its own zone offset, so it parses to the same instant as its UTC
        // form.
        assertEquals(configDateFormat.parse("2024-02-29T20:30:00+0000"), config.get(launch))
        // The text "true" is read as a Boolean because the item's default is a Boolean.
        assertEquals(true, config.get(flag))

        val later = Date(1_700_000_000_000)
        config.set(launch, later)
        config.set(flag, false)
        assertEquals(later, config.get(launch))
        // A date is stored as text in configDateFormat.
        assertEquals(configDateFormat.format(later), config.sharedPreferences.getString("launch_date", null))
        assertEquals(false, config.get(flag))
        // An item whose default is an Int has no supported type, so get throws
        // IllegalArgumentException.
        assertTrue(runCatching { config.get(ConfigItem("Test", "Count", "An int", "count", 1)) }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun aRestartIsAskedForOnlyWhileARestartItemDiffersFromItsStartingValue() {
        val restartItem = ConfigItem("Test", "Pages", "Pages kept", "pages", 5L, requiresRestart = true)
        val plainItem = ConfigItem("Test", "Rows", "Rows shown", "rows", 10L)
        val seen = mutableListOf<Boolean>()
        // observeForever records every value without needing a lifecycle owner.
        config.requiresRestart.observeForever { seen += it }
        // Idling after each set delivers the posted LiveData value before the next set.
        fun set(item: ConfigItem<Long>, value: Long) { config.set(item, value); shadowOf(Looper.getMainLooper()).idle() }

        set(plainItem, 20L)
        set(restartItem, 7L)
        set(restartItem, 8L)
        set(restartItem, 5L)
        // The recorded values show it was false, became true once pages left its starting 5, and
        // turned false again at 5; the move from 7 to 8 and the plain item added no values.
        assertEquals(listOf(false, true, false), seen)
        // The last event carries the key, the old value 8, the new value 5, and the item's restart
        // flag.
        assertEquals(ConfigChangeEvent("pages", 8L, 5L, true), config.changes.value)
    }

    /** The config screen's list follows config changes until its screen is destroyed, then lets them go. */
    @Test
    @Config(application = ConfigApp::class)
    fun theConfigListStopsFollowingChangesWhenItsScreenIsDestroyed() {
        // Creating the list ties its observer of changes to the screen's lifecycle, so destroying
        // the screen removes that observer.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        ConfigRecyclerView(screen.get())
        val changes = (RuntimeEnvironment.getApplication() as ConfigProvider).appConfig.changes
        assertTrue(changes.hasObservers())
        screen.destroy()
        assertFalse(changes.hasObservers())
    }
}

/** An application that holds the app's config, as the config screen asks of its application. */
class ConfigApp : Application(), ConfigProvider {
    /**
     * The config is built lazily, on first use, after the application is attached.
     */
    override val appConfig by lazy { AppConfig(this, FirebaseRemoteConfig.getInstance()) }
}
