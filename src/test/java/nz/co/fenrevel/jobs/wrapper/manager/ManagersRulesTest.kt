/*
 * Checks the data managers the app warms up at start, against LocalBackend. Before each test it
 * waits until the category cache is available and the localities and search metadata entries exist
 * in the disk cache. That way the tests read warmed data, and the backend's last request is their
 * own. The tests cover revalidating localities with an ETag, category levels and labels, a fresh
 * CategoriesManager built over the same preferences and disk cache, and the fallback used when the
 * cached search metadata is not JSON.
 */
package nz.co.fenrevel.jobs.wrapper.manager

import android.preference.PreferenceManager
import nz.co.fenrevel.jobs.FenreVelApplication
import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.idleUntil
import nz.co.fenrevel.jobs.util.DiskLRUCacheHelper
import nz.co.fenrevel.wrapper.LocalBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The caches that the app's warm-up fills: localities with their ETag, the category tree, search metadata. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class)
class ManagersRulesTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    private lateinit var app: FenreVelApplication

    @Before
    fun warmedUp() {
        app = RuntimeEnvironment.getApplication() as FenreVelApplication
        // the search metadata too: a warm-up request arriving after a test's own would be the one lastRequestHeader reads
        assertTrue(idleUntil(done = { app.categoriesManager.isCategoriesCacheAvailable && DiskLRUCacheHelper.exists(app.diskLruCache, "localities")
            && DiskLRUCacheHelper.exists(app.diskLruCache, "search_meta_data") }))
    }

    @Test
    fun localitiesAreRevalidatedWithTheirETagAndServedFromTheCache() {
        // blockingFirst waits for the first emission. Because the warm-up left a copy on disk, the
        // request is expected to carry a non-empty If-None-Match header.
        val localities = app.localitiesManager.retrieveLocalities().blockingFirst()
        assertTrue(LocalBackend.api.lastRequestHeader("If-None-Match")!!.isNotEmpty())
        // Localities are keyed by their id as a string. Districts are looked up by the region id 1
        // and the district id 7.
        assertEquals("Auckland", localities["1"]!!.displayString)
        assertEquals("Auckland City", app.localitiesManager.getDistrictNameById(1, 7))
    }

    @Test
    fun categoryLevelsRunFromTheTopToTheLeafAndUnknownOnesAreLeftOut() {
        // Three ids in the path yield two labels, ordered from the top level down; one level is
        // left out.
        assertEquals(listOf("Hospitality & tourism", "Chefs"),
            app.categoriesManager.getCategoryLevels("5000-5010-5011").map { it.displayString })
        // The combined label for two paths is only "Chefs", so the path 9999 adds nothing to it.
        assertEquals("Chefs", app.categoriesManager.getConcatenatedCategoriesLabel(listOf("5000-5010-5011", "9999")))
        // The next start: the server answers 304 to the stored ETag and the tree comes from the disk copy
        val restarted = CategoriesManager(app.wrapper, app.wrapper.objectMapper, PreferenceManager.getDefaultSharedPreferences(app), app.diskLruCache)
        assertEquals("Hospitality & tourism", restarted.retrieveCategories().blockingFirst()["5010"]?.displayString)
    }

    @Test
    fun searchMetadataFallsBackToTheBundledFileWhenTheDownloadedOneIsUnreadable() {
        // Overwrites the cached search metadata with text that does not parse as JSON.
        DiskLRUCacheHelper.saveInputStreamInCache(app.diskLruCache!!, "search_meta_data", "not json".byteInputStream())
        // A new manager reads from the damaged cache entry. Non-empty sort options and search
        // parameters are expected from the bundled file instead.
        val metadata = SearchMetadataManager(app, app.wrapper.objectMapper, app.diskLruCache).readSearchMetaData().blockingFirst()
        assertTrue(metadata.sortOptions.isNotEmpty())
        assertTrue(metadata.searchParameters.isNotEmpty())
    }
}
