/*
 * Tests the personal registration pages' validation and the stepping between pages, under
 * Robolectric. Every view is a dynamic proxy from Recorder that logs each call made on it. `on`
 * gives a page presenter the shared model provider and then binds it to a view. `check` runs
 * validateScreen and reports "ok" when a SuccessfulValidationEvent reached this test's subscriber;
 * otherwise it reports the show… calls logged during that run. Each page test starts from an empty
 * model, supplies one field at a time and asserts which single error comes next. The last two
 * tests drive PersonalRegistrationPresenter: one against an API whose every request fails, the
 * other with real pages on the default EventBus.
 */
package nz.co.fenrevel.common.registration.presenter

import android.app.Application
import io.reactivex.Observable
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import nz.co.fenrevel.common.registration.component.ObservableCache
import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler
import nz.co.fenrevel.common.registration.event.SuccessfulValidationEvent
import nz.co.fenrevel.common.registration.model.ModelProvider
import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationEmailPresenter.PersonalRegistrationEmailView
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationNamePresenter.PersonalRegistrationNameView
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationPresenter.PersonalRegistrationView
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationUsernamePresenter.PersonalRegistrationUsernameView
import nz.co.fenrevel.jobs.idleUntil
import nz.co.fenrevel.wrapper.api.MembershipApi
import nz.co.fenrevel.wrapper.model.Country
import nz.co.fenrevel.wrapper.model.Gender
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Views that record each call as "name" or "name(args)"; [args] keeps each method's last arguments. */
internal class Recorder {
    /**
     * Thread-safe collections, so view calls made on another thread do not clash with the test
     * thread reading the log while it polls.
     */
    val calls = CopyOnWriteArrayList<String>()
    /**
     * Keyed by method name, so a later call to the same method replaces the earlier arguments;
     * calls without arguments store nothing.
     */
    val args = ConcurrentHashMap<String, List<Any?>>()
    /**
     * Each proxy made is kept here, so it stays reachable for as long as the Recorder does.
     */
    private val views = mutableListOf<Any>() // presenters hold their views weakly

    /**
     * With the default answer of null, every method gets the type default chosen in make.
     */
    inline fun <reified V> view(noinline answer: (String) -> Any? = { null }): V = make(V::class.java, answer)

    /**
     * The proxy implements only the given interface, and every method call goes through the one
     * handler below.
     */
    fun <V> make(type: Class<V>, answer: (String) -> Any?): V = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, a ->
            val shown = a?.joinToString(",") { if (it is Array<*>) it.joinToString("|") else it.toString() }
            // A call such as moveToPage(1) is logged as "moveToPage(1)", and an array argument
            // ["a","b"] as "a|b". A call with no arguments, or whose arguments render as an empty
            // string, is logged by name alone.
            calls += if (shown.isNullOrEmpty()) m.name else "${m.name}($shown)"
            // The arguments are stored only when the method received some.
            a?.let { args[m.name] = it.toList() }
            // A non-null answer wins. Otherwise primitive boolean and int methods return false and
            // 0, because a proxy that returns null for a primitive return type throws
            // NullPointerException. Every other method returns null.
            answer(m.name) ?: if (m.returnType == java.lang.Boolean.TYPE) false else if (m.returnType == Integer.TYPE) 0 else null
        }
    ).also { views += it as Any }
}

/** What the registration activity does with a page's successful validation. */
internal class PageValidatedForwarder(private val steps: PersonalRegistrationPresenter) {
    /**
     * Once registered on a bus, each page's successful validation becomes onPageValidated on the
     * steps presenter, which lets the presenter move on.
     */
    @Subscribe
    fun onEvent(event: SuccessfulValidationEvent) = steps.onPageValidated()
}

/** The registration pages' field rules, checked in order with only the first failure shown, and the steps between pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationRulesTest {
    /**
     * Built per test instance, so page presenters posting here reach only this test's subscriber.
     */
    private val bus = EventBus.builder().build()
    /**
     * A var, because the stepping test swaps in the steps presenter's own model so that the pages
     * and the steps share it.
     */
    private var model = PersonalRegistrationModel()
    /**
     * Reads the field on every call, so a later reassignment of model is seen by presenters that
     * were already bound.
     */
    private val provider = object : ModelProvider<PersonalRegistrationModel> { override fun getModel() = model }
    private val rec = Recorder()
    /**
     * Counts the SuccessfulValidationEvents delivered to onEvent; check compares it before and
     * after a validation.
     */
    private var validated = 0

    @Subscribe
    fun onEvent(event: SuccessfulValidationEvent) { validated++ }

    /**
     * Registers the counter on this instance's private bus before each test.
     */
    @Before fun listen() = bus.register(this)

    /**
     * Sets the model provider before binding the view, then returns the presenter for chaining.
     */
    private fun <V : RegistrationView, P : RegistrationBasePresenter<PersonalRegistrationModel, V>> P.on(view: V) =
        apply { modelProvider = provider; bindView(view) }

    /** Validates the page: "ok" when it passed, else the errors it showed. */
    private fun RegistrationBasePresenter<*, *>.check(): String {
        // Clears the log so that only this validation's calls are inspected.
        rec.calls.clear()
        val before = validated
        validateScreen()
        // Show calls are joined with ", " in call order. A single failing rule yields, for
        // example, "showBirthDayError(30)".
        return if (validated > before) "ok" else rec.calls.filter { it.startsWith("show") }.joinToString()
    }

    @Test
    fun emailPageNeedsACheckedEmailAPasswordOfEightThatIsNotPasswordAndACountry() {
        val page = PersonalRegistrationEmailPresenter(bus, null).on(rec.view<PersonalRegistrationEmailView>())
        // The checks run in order: the email-valid flag, password length, the password being the
        // word itself, then the country.
        assertEquals("showInvalidEmailError", page.check())
        model.emailValid = true
        assertEquals("showPasswordLengthError", page.check())
        // Eight characters pass the length rule, so the next rule is what refuses this password.
        model.password = "PassWord"
        assertEquals("showPasswordIsPasswordError", page.check())
        // Seven characters fail the length rule again.
        model.password = "seven77"
        assertEquals("showPasswordLengthError", page.check())
        // Ten characters with no word match leave the country as the only rule still failing.
        model.password = "kowhai2024"
        assertEquals("showNoCountrySelectedError", page.check())
        page.setCountrySelection(Country.NEW_ZEALAND)
        assertEquals("ok", page.check())
    }

    @Test
    fun namePageChecksNamesDateOfBirthAgePhoneAndGender() {
        val page = PersonalRegistrationNamePresenter(bus).on(rec.view<PersonalRegistrationNameView>())
        // The current year is used because a birth year equal to this year is refused.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        assertEquals("showFirstNameError", page.check())
        page.setFirstName("Aroha")
        assertEquals("showLastNameError", page.check())
        page.setLastName("Kingi")
        assertEquals("showBirthInputEmptyError", page.check())
        page.setYear(year)
        assertEquals("showBirthYearError", page.check())
        // With a valid year in place, month 13 is out of range.
        page.setYear(1990); page.setMonth(13)
        assertEquals("showBirthMonthError", page.check())
        page.setMonth(4); page.setDay(31)
        // April has 30 days, so day 31 fails and the error carries the month's limit of 30.
        assertEquals("showBirthDayError(30)", page.check())
        // 18 tomorrow is too young; 18 today is old enough.
        val eighteen = Calendar.getInstance().apply { add(Calendar.YEAR, -18); add(Calendar.DATE, 1) }
        // Calendar.MONTH is zero-based, so 1 is added before it is passed to setMonth.
        page.setYear(eighteen.get(Calendar.YEAR)); page.setMonth(eighteen.get(Calendar.MONTH) + 1); page.setDay(eighteen.get(Calendar.DATE))
        assertEquals("showTooYoungError", page.check())
        // One day earlier makes the birthday exactly 18 years ago today, so the age rule passes
        // and the phone number is the next rule to fail.
        eighteen.add(Calendar.DATE, -1)
        page.setYear(eighteen.get(Calendar.YEAR)); page.setMonth(eighteen.get(Calendar.MONTH) + 1); page.setDay(eighteen.get(Calendar.DATE))
        assertEquals("showPhoneNumberError", page.check())
        page.setPhoneNumber("021 555 0199")
        assertEquals("showGenderSelectionError", page.check())
        page.setGenderSelection(Gender.FEMALE)
        assertEquals("ok", page.check())
    }

    @Test
    fun usernamePageRefusesEmptyLongPasswordContainingAndTakenNames() {
        val page = PersonalRegistrationUsernamePresenter(bus, null).on(rec.view<PersonalRegistrationUsernameView>())
        model.password = "kiwi"
        // An empty username fails before any other username rule.
        assertEquals("showUsernameEmptyError", page.check())
        page.setUsername("sixteen_letters_")
        // A 16-character name is refused for length.
        assertEquals("showUsernameLengthExceededError", page.check())
        page.setUsername("BigKiwi")
        // "BigKiwi" holds "Kiwi", which matches the password "kiwi" only when case is ignored.
        assertEquals("showUsernameContainsPasswordError", page.check())
        page.setUsername("  aroha ")
        model.usernameSuggestion = "aroha1"
        // setUsername stores the name trimmed of surrounding spaces.
        assertEquals("aroha", model.username)
        // A suggestion on the model marks the name as taken, and the error carries that
        // suggestion.
        assertEquals("showUsernameTakenError(aroha1)", page.check())
        page.onSuggestionClicked("aroha1")
        // Clicking the suggestion clears the taken error, so the page passes.
        assertEquals("ok", page.check())
    }

    @Test
    fun usernamePageRefusesANameContainingThePasswordWhateverItsCase() {
        val page = PersonalRegistrationUsernamePresenter(bus, null).on(rec.view<PersonalRegistrationUsernameView>())
        model.password = "Kowhai2024"
        page.setUsername("kowhai2024nz")
        // Here the case differs the other way round: a lower-case name holds a mixed-case
        // password.
        assertEquals("showUsernameContainsPasswordError", page.check())
    }

    @Test
    fun aCreateThatFailsHidesTheProgressAndIsNotSentAgainWhenTheScreenIsMadeAgain() {
        // Counts subscriptions to API requests, not just calls to API methods.
        val sent = AtomicInteger()
        // Every API method returns a deferred Observable that counts itself on subscription and
        // then fails with an IOException.
        val offline = Proxy.newProxyInstance(MembershipApi::class.java.classLoader, arrayOf(MembershipApi::class.java)) { _, _, _ ->
            Observable.defer { sent.incrementAndGet(); Observable.error<Any>(IOException("no network")) }
        } as MembershipApi
        // Every method of this error handler answers "errors". It has its own Recorder, so its
        // calls stay out of rec.
        val steps = PersonalRegistrationPresenter(offline, Recorder().view<ApiErrorHandler> { "errors" }, ObservableCache(), null)
        // Restores from no saved state before binding, as the stepping test also does.
        steps.onRestoreState(null)
        steps.bindView(rec.view<PersonalRegistrationView>())
        // Accepting the terms starts the create request, which fails.
        steps.onAcceptTermsAndConditions()
        // Runs the main looper for up to 5 s until the failure has reached the view.
        assertTrue(idleUntil({ rec.calls.any { it.startsWith("displayGenericError") } }, 5_000))
        // The message lists every view call if the progress dialog was never hidden.
        assertTrue(rec.calls.toString(), "hideProgressDialog" in rec.calls)
        steps.bindView(rec.view<PersonalRegistrationView>()) // the screen is made again, as on rotation
        // Gives the rebound view 300 ms in which any repeat request could subscribe.
        idleUntil(millis = 300)
        // Exactly one subscription: binding a new view did not send the failed create again.
        assertEquals(1, sent.get())
    }

    @Test
    fun nextMovesOnOnlyFromAValidPageAndBackStepsBackOrAsksToExit() {
        // Pages post to the default bus here, where the forwarder listens. This test's own counter
        // is registered only on its private bus.
        val bus = EventBus.getDefault()
        val steps = PersonalRegistrationPresenter(null, null, ObservableCache(), null)
        steps.onRestoreState(null)
        // The provider now lends the steps presenter's model to both pages, so filling it in below
        // is what the email page validates.
        model = steps.model
        val forwarder = PageValidatedForwarder(steps)
        val email = PersonalRegistrationEmailPresenter(bus, null).on(rec.view<PersonalRegistrationEmailView>())
        val name = PersonalRegistrationNamePresenter(bus).on(rec.view<PersonalRegistrationNameView>())
        // The default bus is process-wide, so these registrations are undone in finally.
        bus.register(forwarder); email.register(); name.register()
        try {
            // The view answers getModelProvider with the shared provider; all its other methods
            // get the defaults.
            steps.bindView(rec.view<PersonalRegistrationView> { if (it == "getModelProvider") provider else null })
            steps.onViewPagerSetup()
            // Keeps only page moves and button and dialog calls from what the move caused.
            fun step(move: () -> Unit): List<String> {
                rec.calls.clear()
                move()
                return rec.calls.filter { it.startsWith("moveToPage") || it.endsWith("Button") || it.endsWith("Dialog") }
            }
            // An empty email page fails validation, so Next does nothing.
            assertEquals(listOf<String>(), step { steps.onStepperNextClicked() })
            model.emailValid = true; model.password = "kowhai2024"; model.countrySelection = Country.NEW_ZEALAND
            // With the email page valid, Next moves to page 1 and hides the exit button.
            assertEquals(listOf("moveToPage(1)", "hideExitButton"), step { steps.onStepperNextClicked() })
            // The name page is still empty, so Next stays put.
            assertEquals(listOf<String>(), step { steps.onStepperNextClicked() })
            assertEquals(listOf("moveToPage(0)", "showExitButton"), step { steps.onStepperBackClicked() })
            // Back on the first page asks to confirm leaving instead of moving.
            assertEquals(listOf("showConfirmExitDialog"), step { steps.onStepperBackClicked() })
        } finally {
            bus.unregister(forwarder); email.unregister(); name.unregister()
        }
    }
}
