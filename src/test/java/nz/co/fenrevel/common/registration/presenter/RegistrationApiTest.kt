/*
 * Drives the email, name, username and location page presenters through a full sign-up against
 * LocalBackend, using views recorded by rec so the test can inspect their calls and arguments. All
 * page presenters share the default EventBus and read one model from the
 * PersonalRegistrationPresenter through a ModelProvider. A PageValidatedForwarder built on that
 * presenter is registered on the bus. Every asynchronous step is awaited by polling for an
 * expected view call. After the stepper reaches the confirmation dialog and the terms are
 * accepted, the test checks the completion page and logs in as the new member.
 */
package nz.co.fenrevel.common.registration.presenter

import android.app.Application
import kotlinx.coroutines.delay
import nz.co.fenrevel.common.registration.component.ObservableCache
import nz.co.fenrevel.common.registration.model.ModelProvider
import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationEmailPresenter.PersonalRegistrationEmailView
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationLocationPresenter.PersonalRegistrationLocationView
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationNamePresenter.PersonalRegistrationNameView
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationPresenter.PersonalRegistrationView
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationUsernamePresenter.PersonalRegistrationUsernameView
import nz.co.fenrevel.wrapper.BrowserWebView
import nz.co.fenrevel.wrapper.LocalBackend
import nz.co.fenrevel.wrapper.model.Country
import nz.co.fenrevel.wrapper.model.Gender
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Registration through the wrapper against the local server: email and username checks, then the member is created. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [BrowserWebView::class])
class RegistrationApiTest {
    @Before fun start() = LocalBackend.start()
    @After fun stop() = LocalBackend.stop()

    private val rec = Recorder()

    /**
     * Polls every 20 ms inside LocalBackend.await; the loop itself sets no limit.
     */
    private fun until(condition: () -> Boolean) = LocalBackend.await { while (!condition()) delay(20) }

    @Test
    fun emailAndUsernameAreCheckedWithTheServerThenTheMemberIsCreated() {
        val wrapper = LocalBackend.wrapper()
        val bus = EventBus.getDefault()
        val steps = PersonalRegistrationPresenter(wrapper.membershipApi, null, ObservableCache(), null)
        // Called with a null state before any page reads steps.model through the provider.
        steps.onRestoreState(null)
        // getModel reads steps.model on every call, so the pages see whatever model the stepper
        // currently holds.
        val provider = object : ModelProvider<PersonalRegistrationModel> { override fun getModel() = steps.model }
        val email = PersonalRegistrationEmailPresenter(bus, wrapper.fenreVelPrivateMethods.api)
        val name = PersonalRegistrationNamePresenter(bus)
        val username = PersonalRegistrationUsernamePresenter(bus, wrapper.membershipApi)
        val location = PersonalRegistrationLocationPresenter(bus, wrapper.catalogueApi, wrapper.fenreVelPrivateMethods.api)
        val pages = listOf(email, name, username, location)
        // Every page gets the one shared provider and is registered on the bus before its view is
        // bound.
        pages.forEach { it.modelProvider = provider; it.register() }
        email.bindView(rec.view<PersonalRegistrationEmailView>())
        name.bindView(rec.view<PersonalRegistrationNameView>())
        username.bindView(rec.view<PersonalRegistrationUsernameView>())
        location.bindView(rec.view<PersonalRegistrationLocationView>())
        val forwarder = PageValidatedForwarder(steps).also { bus.register(it) }
        try {
            email.onEmailChanged("kiri@example.com") // already a member's
            // rec.calls is not cleared between waits, so each wait looks for a marker that no
            // earlier step has recorded.
            until { "showInvalidEmailError" in rec.calls }
            email.onEmailChanged("aroha@example.com")
            until { "showEmailValid" in rec.calls }
            email.setPassword("kowhai2024")
            email.setCountrySelection(Country.NEW_ZEALAND)

            name.setFirstName("Aroha"); name.setLastName("Kingi"); name.setPhoneNumber("021 555 0199")
            name.setYear(1990); name.setMonth(3); name.setDay(15); name.setGenderSelection(Gender.FEMALE)

            username.viewAttached()
            username.onUsernameChanged("kiri_seeker")
            // The recorded call string carries the suggested alternative name as its argument.
            until { "showUsernameTakenError(kiri_seeker1)" in rec.calls }
            username.onUsernameChanged("aroha_k")
            until { "showUsernameAvailable" in rec.calls }
            username.setUsername("aroha_k")

            // Waits until the shared model's locality list is filled before the location page is
            // used.
            until { steps.model.localitiesList.isNotEmpty() }
            location.onNoResultsSelected()
            location.setStreetAddress("1 Cuba Street"); location.setSuburb("Te Aro")
            location.setCity("Wellington"); location.setPostCode("6011")
            location.onShowClosestTownDialogClicked()
            // Region names are read from the first argument the dialog was shown with, so the
            // index of Wellington is looked up rather than assumed.
            @Suppress("UNCHECKED_CAST") val regions = rec.args["showRegionSelectDialog"]!![0] as Array<String>
            location.onItemSelected(regions.indexOf("Wellington"))
            location.onItemSelected(0)

            // This view answers getModelProvider with the shared provider and returns null for
            // every other call that expects a value.
            steps.bindView(rec.view<PersonalRegistrationView> { if (it == "getModelProvider") provider else null })
            steps.onViewPagerSetup()
            // Cleared so that the assertion below sees only the calls made by the stepper presses.
            rec.calls.clear()
            // Four presses: three move to pages 1, 2 and 3, and the fourth, made on the last page,
            // shows the confirmation dialog instead.
            repeat(4) { steps.onStepperNextClicked() }
            // The filter keeps only navigation and confirmation calls, so other recorded view
            // calls do not affect the comparison.
            assertEquals(listOf("moveToPage(1)", "moveToPage(2)", "moveToPage(3)", "showConfirmRegistrationDialog"),
                rec.calls.filter { it.startsWith("moveToPage") || it == "showConfirmRegistrationDialog" })

            steps.onAcceptTermsAndConditions()
            until { "hideProgressDialog" in rec.calls }
            // single fails if the completion page was reached zero times or more than once. Its
            // arguments are the first name, email and password entered above.
            assertEquals("moveToCompletionPage(Aroha,aroha@example.com,kowhai2024)", rec.calls.single { it.startsWith("moveToCompletion") })
            // Logging in with the new username and password shows that the member now exists on
            // the server.
            assertNotNull(LocalBackend.api.authenticate("aroha_k", "kowhai2024"))
        } finally {
            // Runs even when a wait or an assertion fails, so no subscriber from this test stays
            // on the process-wide default bus.
            bus.unregister(forwarder)
            pages.forEach { it.unregister() }
        }
    }
}
