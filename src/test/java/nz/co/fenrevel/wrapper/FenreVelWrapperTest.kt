/*
 * Runs the wrapper end to end against the local API and sign-in servers that LocalBackend starts
 * once for the class. Each test begins with reset server data and no browser cookie. Requests run
 * inside LocalBackend.await, which runs the call off the main thread while this thread drives the
 * main looper. Tests that need a member first go through the browser-style sign-in with seeded
 * credentials, then check bodies, headers and error models.
 */
package nz.co.fenrevel.wrapper

import android.app.Application
import android.net.Uri
import net.openid.appauth.AuthorizationException
import nz.co.fenrevel.wrapper.LocalBackend.api
import nz.co.fenrevel.wrapper.LocalBackend.await
import nz.co.fenrevel.wrapper.auth.login.AuthResult
import nz.co.fenrevel.wrapper.model.request.AddBucketItemRequest
import nz.co.fenrevel.wrapper.model.request.JobProfileCreateRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.network.Environment
import nz.co.fenrevel.wrapper.network.okhttp.auth.buildOauthHeader
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

/** Requests through the wrapper to the local servers: search, sign-in, watchlist and buckets, jobs profile, errors. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [BrowserWebView::class])
class FenreVelWrapperTest {
    /**
     * The servers are shared by every test in the class, so state left on them is cleared per test
     * in freshData, not by a restart.
     */
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    /**
     * Runs before each test so none depends on the order tests run in.
     */
    @Before
    fun freshData() {
        // Puts the API's data back to its seed, undoing watchlist, bucket and profile changes made
        // by earlier tests.
        api.reset()
        // Drops the browser session so each sign-in starts without one left by an earlier test.
        LocalBackend.sessionCookie = null
    }

    /**
     * The listing ids in body order; the !! throws if the response was an error and has no body.
     */
    private fun ids(response: Response<SearchResponse>) = response.body()!!.listings.map { it.listingId }

    /**
     * A new wrapper, signed in as the seeded member; the assertion fails the test at once if
     * sign-in does not succeed.
     */
    private fun signedIn(): FenreVelWrapper = LocalBackend.wrapper().also {
        assertTrue(LocalBackend.signIn(it.authService, "kiri@example.com", "hunter42") is AuthResult.Success)
    }

    /**
     * Reads the error body with a fresh wrapper's objectMapper into GenericResponse; the body
     * stream is read once, so call this at most once per response.
     */
    private fun errorOf(response: Response<*>): GenericResponse =
        LocalBackend.wrapper().objectMapper.readValue(response.errorBody()!!.byteStream(), GenericResponse::class.java)

    @Test
    fun searchGoesToTheSelectedEnvironmentWithTheAppsHeaders() {
        val wrapper = LocalBackend.wrapper()
        // Not signed in: the request carries only the app headers and the consumer-only OAuth
        // header.
        val response = await { wrapper.searchApi.searchJobs(mapOf("search_string" to "nurse", "rows" to 10)).execute() }

        assertEquals(Environment.LOCAL, wrapper.environment)
        val body = response.body()!!
        assertTrue(body.listings.map { it.listingId }.containsAll(listOf("1008", "1010")))
        // With rows 10 every match fits on one page, so the page size equals the total count.
        assertEquals(body.listings.size, body.totalCount)
        assertTrue(body.listings.first { it.listingId == "1010" }.title.contains("nurse", ignoreCase = true))
        assertEquals(LocalBackend.UNIQUE_CLIENT_ID, api.lastRequestHeader("X-FenreVel-UniqueClientId"))
        assertEquals(LocalBackend.USER_AGENT, api.lastRequestHeader("User-Agent"))
        // The consumer key and secret from LocalBackend.configuration, with no token, since nobody
        // has signed in.
        assertEquals(buildOauthHeader("ck", "cs"), api.lastRequestHeader("Authorization"))
    }

    @Test
    fun signInExchangesTheCodeForTokensThatRequestsThenCarry() {
        val wrapper = signedIn()
        // getState suspends, so it runs inside await like the requests.
        val state = await { wrapper.authService.authStateManager.getState() }

        assertTrue(wrapper.authService.isAuthorized())
        assertNotNull(state.refreshToken)
        assertNotNull(state.idToken)
        // The server maps the issued access token back to the seeded member, id 42.
        assertEquals(42, api.memberForToken(state.accessToken))
        // The profile endpoint needs a member; success shows the bearer header below was accepted.
        assertTrue(await { wrapper.jobProfileApi.retrieveMemberProfilesRx().blockingFirst() }.isSuccessful)
        assertEquals("Bearer ${state.accessToken}", api.lastRequestHeader("Authorization"))
        // A redirect whose state is not the request's is refused before any code exchange.
        val request = await { wrapper.authService.getAuthorizationRequest(promptNone = false) }
        // The redirect carries the right redirect uri and a code, but a state that was not issued
        // with this request.
        val forged = wrapper.authService.getResultFromUri(request, Uri.parse("${request.redirectUri}?code=abc&state=forged"))
        // If the result were not an Error the cast throws, which also fails the test.
        assertEquals(AuthorizationException.AuthorizationRequestErrors.STATE_MISMATCH, (forged as AuthResult.Error).exception)
    }

    @Test
    fun searchFiltersSortsPagesAndLeavesOutDismissedJobs() {
        val wrapper = signedIn()
        // Builds the query map from pairs and runs it synchronously inside await.
        fun search(vararg query: Pair<String, Any>) = await { wrapper.searchApi.searchJobs(mapOf(*query)).execute() }
        // Category 5020, highest pay first, two listings per page; pages are added per call.
        val itByPay = arrayOf("category" to "5020", "sort_order" to "PayDesc", "rows" to 2)

        val first = search(*itByPay, "page" to 1)
        val second = search(*itByPay, "page" to 2)
        // Three matches in all: two on page 1 and one on page 2.
        assertEquals(3, first.body()!!.totalCount)
        assertEquals(listOf(2, 1), listOf(ids(first).size, ids(second).size))
        // 1006 pays most, so it comes first when sorted descending and last when sorted ascending.
        assertEquals("1006", ids(first)[0])
        assertEquals(setOf("1005", "1006", "1007"), (ids(first) + ids(second)).toSet())
        assertEquals("1006", ids(search("category" to "5020", "sort_order" to "PayAsc")).last())
        assertEquals(setOf("1015", "1016", "1017"), ids(search("category" to "5050")).toSet())
        // 1015 is in the seeded DismissedJobs bucket, so naming that bucket removes it from the
        // results.
        assertEquals(setOf("1016", "1017"), ids(search("category" to "5050", "bucket" to "DismissedJobs")).toSet())
    }

    @Test
    fun searchWithoutFiltersRunsUnfiltered() {
        val search = LocalBackend.wrapper().searchApi
        // The no-argument call uses searchJobs' default, which must give the same result as an
        // explicit empty map.
        val unfiltered = await { search.searchJobs().execute() }

        assertTrue(unfiltered.isSuccessful)
        assertTrue(ids(unfiltered).containsAll(listOf("1001", "1008", "1010")))
        assertEquals(ids(await { search.searchJobs(emptyMap()).execute() }), ids(unfiltered))
    }

    @Test
    fun watchlistAndBucketItemsAreAddedAndRemoved() {
        val wrapper = signedIn()
        val my = wrapper.myFenreVelApi
        val buckets = wrapper.bucketsApi
        // Helpers that re-read the lists after each change instead of trusting the add or remove
        // response.
        fun watchlist() = ids(await { my.retrieveWatchlistRx("All", emptyMap()).blockingFirst() })
        fun dismissed() = ids(await { buckets.retrieveBucketItemsRx("DismissedJobs", emptyMap()).blockingFirst() }).toSet()

        assertTrue(await { my.addToWatchlistRx("1001").blockingFirst() }.isSuccessful)
        assertTrue("1001" in watchlist())
        assertTrue(await { my.removeFromWatchlistRx("1001").blockingFirst() }.isSuccessful)
        assertFalse("1001" in watchlist())

        // The seeded member starts with 1015 dismissed.
        assertEquals(setOf("1015"), dismissed())
        assertTrue(await { buckets.addItemToBucketRx("DismissedJobs", AddBucketItemRequest("1002")).blockingFirst() }.isSuccessful)
        assertEquals(setOf("1015", "1002"), dismissed())
        assertTrue(await { buckets.removeItemFromBucketRx("DismissedJobs", "1015").blockingFirst() }.isSuccessful)
        assertEquals(setOf("1002"), dismissed())
    }

    @Test
    fun jobsProfileIsCreatedThenReadBack() {
        val wrapper = signedIn()
        val jobs = wrapper.jobProfileApi

        // The new profile's id is what the reads below must return.
        val created = await { jobs.createProfileRx(JobProfileCreateRequest(key = "kiri-tane")).blockingFirst() }.body()!!
        assertTrue(created.success)
        val summaries = await { jobs.retrieveMemberProfilesRx().blockingFirst() }.body()!!
        // The member had no profile before, so the list holds only the one just created.
        assertEquals(listOf(created.profileId), summaries.map { it.profileId })
        val profile = await { jobs.retrieveMemberProfileFullRx(created.profileId).blockingFirst() }.body()!!
        assertEquals(created.profileId, profile.profileId)
        assertEquals(42, profile.memberId)
        assertEquals("kiri-tane", profile.basics.key)

        // A member may have one jobs profile; a second create gets 400 with a user-facing message.
        val second = await { jobs.createProfileRx(JobProfileCreateRequest(key = "again")).blockingFirst() }
        assertEquals(400, second.code())
        assertEquals("You already have a jobs profile.", errorOf(second).error!!.userDescription)
    }

    @Test
    fun errorBodiesParseIntoTheErrorModel() {
        val wrapper = LocalBackend.wrapper()
        // A fresh wrapper with no sign-in, so the member-only endpoint answers 401.
        val unauthorised = await { wrapper.jobProfileApi.retrieveMemberProfilesRx().blockingFirst() }
        assertEquals(401, unauthorised.code())
        val error = errorOf(unauthorised)
        assertFalse(error.isSuccess)
        assertEquals(RequestError.ErrorCode.MEMBER_NOT_AUTHENTICATED, error.error!!.code)
        assertEquals("You need to be signed in to do that.", error.error!!.userDescription)
        // errorDescription gives the same text as the nested error's userDescription.
        assertEquals("You need to be signed in to do that.", error.errorDescription)

        // "many" is not a number for rows; the server refuses with 400, and its error code maps to
        // UNKNOWN.
        val invalid = await { wrapper.searchApi.searchJobsRx(mapOf("rows" to "many")).blockingFirst() }
        assertEquals(400, invalid.code())
        assertEquals(RequestError.ErrorCode.UNKNOWN, errorOf(invalid).error!!.code)
        // Codes match exactly, case and all; anything else is UNKNOWN.
        assertEquals(RequestError.ErrorCode.ACCOUNT_IN_DEBT, RequestError.ErrorCode.fromString("AccountInDebt"))
        // Case matters: the lower-case form is not recognised.
        assertEquals(RequestError.ErrorCode.UNKNOWN, RequestError.ErrorCode.fromString("accountindebt"))
        // A missing code also falls back to UNKNOWN and does not throw.
        assertEquals(RequestError.ErrorCode.UNKNOWN, RequestError.ErrorCode.fromString(null))
    }
}
