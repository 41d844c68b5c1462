/*
 * Tests the forgot-password view models' rules and the screen ForgotPasswordActivity shows for
 * each way in and each step, under Robolectric. RecordingRepository logs each request when it is
 * subscribed and answers with a reply the test sets. ForgotPasswordTestApplication, chosen by
 * @Config, injects every fragment with one view-model factory built over that repository. Before
 * each test, the io and main-thread schedulers become trampolines, so a repository reply is
 * handled before confirm returns; after each test they are reset. The view-model tests call
 * confirm and read the state and one-shot events. The activity tests launch intents and inspect
 * the fragment in the container.
 */
package nz.co.fenrevel.forgotpassword

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.widget.EditText
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import nz.co.fenrevel.common.alertables.DefaultAlertables
import nz.co.fenrevel.common.alertables.GenericErrorMessages
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.forgotpassword.confirmEmail.ForgotPasswordConfirmEmailFragment
import nz.co.fenrevel.forgotpassword.confirmEmail.ForgotPasswordConfirmEmailViewModel
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordFragment
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordState.ValidationError.MismatchPasswordAndConfirmation
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordState.ValidationError.MissingPassword
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordState.ValidationError.MissingPasswordConfirmation
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordViewEvent
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordViewModel
import nz.co.fenrevel.forgotpassword.newPassword.email
import nz.co.fenrevel.forgotpassword.newPassword.token
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailFragment
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailViewEvent
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailViewModel
import nz.co.fenrevel.forgotpassword.requestEmail.recommendedEmail
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response

/** A repository that records its calls and answers with [reply] ([hang]: never answers). */
class RecordingRepository : ForgotPasswordRepository {
    /**
     * Entries are added on subscription, because of Single.defer, so a Single that is built but
     * never subscribed leaves no entry.
     */
    val calls = mutableListOf<String>()
    /**
     * The default reply is a successful response; tests replace it to make requests fail.
     */
    var reply: Response<GenericResponse> = Response.success(GenericResponse().apply { isSuccess = true })
    /**
     * While true, every request stays unanswered, so the view model remains loading.
     */
    var hang = false

    private fun answer(call: String) = Single.defer { calls += call; if (hang) Single.never() else Single.just(reply) }

    /**
     * Logged as "email to " followed by the address.
     */
    override fun requestPasswordResetEmail(recipientEmail: String) = answer("email to $recipientEmail")

    override fun updatePassword(email: String, token: String, newPassword: String) = answer("$email $token $newPassword")
}

/** The application as the forgot-password screens need it: a ForgotPasswordComponent over [RecordingRepository]. */
class ForgotPasswordTestApplication : Application(), DaggerApplication {
    /**
     * Tests reach this through the application, which Robolectric creates anew for each test, so
     * each test starts with an empty log.
     */
    val repository = RecordingRepository()
    /**
     * Built on first injection, once the application can hand out system services, and then shared
     * by all three fragments.
     */
    private val factory by lazy {
        val alertables = DefaultAlertables(GenericErrorMessages(getSystemService(ConnectivityManager::class.java)))
        // Each provider makes a new view model on every request; the confirm-email view model
        // takes no dependencies.
        ForgotPasswordViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            ForgotPasswordRequestEmailViewModel::class.java to Provider { ForgotPasswordRequestEmailViewModel(repository, alertables) },
            ForgotPasswordConfirmEmailViewModel::class.java to Provider { ForgotPasswordConfirmEmailViewModel() },
            ForgotPasswordNewPasswordViewModel::class.java to Provider { ForgotPasswordNewPasswordViewModel(repository, alertables) }
        ))
    }

    /**
     * Hands out the same forgot-password component as createSubComponent.
     */
    override fun getComponent(): DaggerComponent = createSubComponent(ForgotPasswordComponent::class.java)

    /**
     * The component implements only ForgotPasswordComponent, so asking for any other class makes
     * cast throw ClassCastException.
     */
    override fun <T> createSubComponent(componentClass: Class<T>): T = componentClass.cast(object : ForgotPasswordComponent {
        // The activity gets nothing injected; only the fragments receive the factory.
        override fun inject(activity: ForgotPasswordActivity) = Unit
        override fun inject(fragment: ForgotPasswordRequestEmailFragment) { fragment.viewModelFactory = factory }
        override fun inject(fragment: ForgotPasswordConfirmEmailFragment) { fragment.viewModelFactory = factory }
        override fun inject(fragment: ForgotPasswordNewPasswordFragment) { fragment.viewModelFactory = factory }
    })
}

/** Forgot password: the view models' rules and which screen the activity shows for a launch, a reset link and each step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ForgotPasswordTestApplication::class)
class ForgotPasswordRulesTest {
    /**
     * A getter, so every access returns the current test's application and therefore its
     * repository.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ForgotPasswordTestApplication
    private val repository get() = app.repository
    /**
     * Built the same way as the application's own, for view models that the tests construct
     * directly.
     */
    private val alertables by lazy { DefaultAlertables(GenericErrorMessages(app.getSystemService(ConnectivityManager::class.java))) }

    /**
     * Trampoline schedulers run the work on the calling thread at once, so a reply's effects are
     * visible as soon as confirm returns.
     */
    @Before fun synchronousRx() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        .also { RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() } }

    /**
     * Resets both plugins so the handlers do not outlive this test.
     */
    @After fun resetRx() = RxJavaPlugins.reset().also { RxAndroidPlugins.reset() }

    @Test
    fun requestEmailNeedsAnEmailSendsOneRequestAtATimeAndFinishesOnlyOnSuccess() {
        val model = ForgotPasswordRequestEmailViewModel(repository, alertables)
        val events = mutableListOf<ForgotPasswordRequestEmailViewEvent?>()
        // observeForever needs no lifecycle, and contentIfNotHandled hands each event over only
        // once.
        model.viewEventLiveData.observeForever { events += it.contentIfNotHandled }

        // An empty email shows the missing-email error and sends no request.
        model.confirm("")
        assertTrue(model.viewStateLiveData.value!!.showMissingEmailError)
        assertEquals(listOf<String>(), repository.calls)

        model.confirm("kiri@example.com")
        assertEquals(false, model.viewStateLiveData.value!!.showMissingEmailError)
        // A successful reply finishes the screen with the email that was sent.
        assertEquals(listOf(ForgotPasswordRequestEmailViewEvent.FinishScreen("kiri@example.com")), events)

        // An HTTP 400 reply with an error body turns into a ShowError event.
        repository.reply = Response.error(400, """{"ErrorDescription":"No such member"}""".toResponseBody())
        model.confirm("kiri@example.com")
        assertTrue(events.last() is ForgotPasswordRequestEmailViewEvent.ShowError)

        repository.hang = true
        // The first request never answers, so the second confirm is not sent, and the log gains
        // only one entry for this address.
        model.confirm("sam@example.com")
        model.confirm("sam@example.com")
        assertTrue(model.viewStateLiveData.value!!.isLoading)
        assertEquals(listOf("email to kiri@example.com", "email to kiri@example.com", "email to sam@example.com"), repository.calls)
    }

    @Test
    fun newPasswordShowsEveryMistakeAndSendsTheEmailAndTokenItWasGiven() {
        val model = ForgotPasswordNewPasswordViewModel(repository, alertables)
        val events = mutableListOf<ForgotPasswordNewPasswordViewEvent?>()
        model.viewEventLiveData.observeForever { events += it.contentIfNotHandled }
        // Supplies the email and token that the later request carries.
        model.provideEmail("kiri@example.com", "T0KEN")

        model.confirm(null, "")
        // A null password and an empty confirmation report all three errors at once, in this
        // order.
        assertEquals(listOf(MissingPassword, MissingPasswordConfirmation, MismatchPasswordAndConfirmation), model.viewStateLiveData.value!!.validationErrors)
        model.confirm("kowhai2024", "kowhai2025")
        // Two different passwords leave only the mismatch error, and nothing has been sent yet.
        assertEquals(listOf(MismatchPasswordAndConfirmation), model.viewStateLiveData.value!!.validationErrors)
        assertEquals(listOf<String>(), repository.calls)

        model.confirm("kowhai2024", "kowhai2024")
        assertEquals(listOf<Any>(), model.viewStateLiveData.value!!.validationErrors)
        // Matching passwords clear the errors and send a single request with the email and token
        // given earlier.
        assertEquals(listOf("kiri@example.com T0KEN kowhai2024"), repository.calls)
        // The finish event carries the email and the new password.
        assertEquals(listOf(ForgotPasswordNewPasswordViewEvent.FinishScreen("kiri@example.com", "kowhai2024")), events)
    }

    /**
     * setup runs the activity through its start-up lifecycle before it is returned.
     */
    private fun launch(intent: Intent) = Robolectric.buildActivity(ForgotPasswordActivity::class.java, intent).setup().get()

    /**
     * Pending fragment transactions are run first so the container's fragment can be found; the !!
     * fails the test when the container is empty.
     */
    private fun ForgotPasswordActivity.screen() = supportFragmentManager.also { it.executePendingTransactions() }
        .findFragmentById(R.id.fragment_container_framelayout)!!

    @Test
    fun aResetLinkOpensTheNewPasswordScreenAndALaunchTheEmailRequestScreen() {
        val context = RuntimeEnvironment.getApplication()
        // A ResetPassword link carrying both an email and a token. The %40 in the query decodes to
        // "@".
        val link = Uri.parse("https://www.marketplace.example/MyFenrevel/ResetPassword.aspx?email=kiri%40example.com&token=T0KEN")
        val fromLink = launch(Intent(Intent.ACTION_VIEW, link)).screen() as ForgotPasswordNewPasswordFragment
        assertEquals("kiri@example.com" to "T0KEN", fromLink.email to fromLink.token)

        // A link with a different path opens the email-request screen with the email filled in.
        val otherLink = Uri.parse("https://www.marketplace.example/MyFenrevel/Other.aspx?email=kiri%40example.com")
        assertEquals("kiri@example.com", (launch(Intent(Intent.ACTION_VIEW, otherLink)).screen() as ForgotPasswordRequestEmailFragment).recommendedEmail)

        // A plain launch takes the suggested email from the EMAIL extra.
        val started = launch(Intent(context, ForgotPasswordActivity::class.java).putExtra(ForgotPasswordActivity.EMAIL, "sam@example.com"))
        assertEquals("sam@example.com", (started.screen() as ForgotPasswordRequestEmailFragment).recommendedEmail)
    }

    @Test
    fun aResetLinkWithoutATokenOpensTheEmailRequestScreen() {
        // Without a token, even the ResetPassword path falls back to the email-request screen.
        val link = Uri.parse("https://www.marketplace.example/MyFenrevel/ResetPassword.aspx?email=kiri%40example.com")
        assertEquals("kiri@example.com", (launch(Intent(Intent.ACTION_VIEW, link)).screen() as ForgotPasswordRequestEmailFragment).recommendedEmail)
    }

    @Test
    fun theEmailTypedOnTheFirstScreenSurvivesARotation() {
        val controller = Robolectric.buildActivity(ForgotPasswordActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity::class.java)).setup()
        controller.get().findViewById<EditText>(R.id.emailField)!!.setText("kiri@example.com")
        // recreate destroys the activity and builds a new one, so the text must come back in the
        // new fragment's field.
        controller.recreate()
        assertEquals("kiri@example.com", controller.get().screen().requireView().findViewById<EditText>(R.id.emailField).text.toString())
    }

    @Test
    fun theStepsGoRequestThenConfirmThenNewPasswordAndReturnTheirResults() {
        val context = RuntimeEnvironment.getApplication()
        // Launched as signed in, the confirm screen records this and hides its login button.
        val activity = launch(Intent(context, ForgotPasswordActivity::class.java).putExtra(ForgotPasswordActivity.IS_LOGGED_IN, true))
        activity.progressFromEmailRequestScreen("kiri@example.com")
        val confirm = activity.screen() as ForgotPasswordConfirmEmailFragment
        assertEquals("kiri@example.com" to true, confirm.viewModel.store.state.let { it.submittedEmail to it.isLoggedIn })
        assertEquals(false, ForgotPasswordConfirmEmailViewModel.stateMapper(confirm.viewModel.store.state).showLoginButton)
        activity.progressFromEmailConfirmScreen("kiri@example.com", "T0KEN")
        assertTrue(activity.screen() is ForgotPasswordNewPasswordFragment)
        // The two forward steps leave two back-stack entries.
        assertEquals(2, activity.supportFragmentManager.backStackEntryCount)

        // The last step finishes the activity with RESULT_PASSWORD_RESET and the new password as
        // an extra.
        activity.progressFromNewPasswordScreen("kiri@example.com", "kowhai2024")
        val result = shadowOf(activity)
        assertTrue(activity.isFinishing)
        assertEquals(ForgotPasswordActivity.RESULT_PASSWORD_RESET, result.resultCode)
        assertEquals("kowhai2024", result.resultIntent.getStringExtra(ForgotPasswordActivity.PASSWORD))

        val dismissed = launch(Intent(context, ForgotPasswordActivity::class.java))
        // Dismissing returns a different result code, with the email as an extra.
        dismissed.dismissAndLogin("sam@example.com")
        assertEquals(ForgotPasswordActivity.RESULT_USER_DISMISSED_NOTIFY_LOGIN, shadowOf(dismissed).resultCode)
        assertEquals("sam@example.com", shadowOf(dismissed).resultIntent.getStringExtra(ForgotPasswordActivity.EMAIL))
    }
}
