/*
 * Runs the multi-page personal registration flow as a ViewPager of pages whose list comes from the
 * presenter. The presenter drives the screen through the PersonalRegistrationView methods: it
 * shows and relabels the stepper buttons, moves between pages, shows dialogs and reports errors.
 * Input reaches the presenter in three ways: the stepper buttons and system back, EventBus
 * SuccessfulValidationEvent posts (received only between onStart and onStop), and the terms
 * dialog's onAgree callback. On completion, the activity starts ConfirmationActivity with the
 * entered credentials and finishes itself. It also serves the presenter's model to anything that
 * asks for a ModelProvider.
 */
package nz.co.fenrevel.common.registration.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject
import kotlinx.android.synthetic.main.personal_registration_activity.*
import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.adapter.PersonalRegistrationPagerAdapter
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent
import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler
import nz.co.fenrevel.common.registration.dependency.ProgressCallback
import nz.co.fenrevel.common.registration.event.SuccessfulValidationEvent
import nz.co.fenrevel.common.registration.fragment.ProgressDialogFragment
import nz.co.fenrevel.common.registration.fragment.RegistrationConfirmationDialogFragment
import nz.co.fenrevel.common.registration.model.ModelProvider
import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationPresenter
import nz.co.fenrevel.common.util.KeyboardUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Response

class PersonalRegistrationActivity : DaggerActivity<RegistrationComponent>(),
        PersonalRegistrationPresenter.PersonalRegistrationView,
        RegistrationConfirmationDialogFragment.OnAgreeListener,
        ModelProvider<PersonalRegistrationModel> {

    /**
     * This is lateinit, so it must be injected before onCreate reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: PersonalRegistrationPresenter
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    @JvmField
    var progressCallback: ProgressCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.personal_registration_activity)
        // The pager is set up before bindView, so presenter.registrationPages and onViewPagerSetup
        // run while no view is bound yet.
        setupViewPager()

        presenter.bindView(this)
        // This receives the saved state on recreation, and null on a fresh start.
        // onRestoreState must accept both.
        presenter.onRestoreState(savedInstanceState)

        backButton.setOnClickListener { presenter.onStepperBackClicked() }
        nextButton.setOnClickListener { presenter.onStepperNextClicked() }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check matters because EventBus rejects registering the same subscriber
        // twice.
        if (!eventBus.isRegistered(this)) eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        // Once stopped, this activity gets no validation events, so onPageValidated is not called
        // while it is in the background.
        eventBus.unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released only after the superclass has finished destroying the
        // activity.
        presenter.onDestroy()
    }

    /**
     * Presenter state is already restored in onCreate, so only the window view state is restored here.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        presenter.onSaveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            showConfirmExitDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * System back goes through the same presenter logic as the on-screen back button and does not
     * finish the activity directly.
     */
    override fun onBackPressed() = presenter.onStepperBackClicked()

    override fun showNextButton() {
        nextButton.setVisibility(View.VISIBLE)
    }

    /**
     * Exit and back use the same button: this pair only swaps its label, and the button stays
     * visible either way.
     */
    override fun showExitButton() {
        backTextView.setText(R.string.exit)
        backButton.setVisibility(View.VISIBLE)
    }

    override fun hideExitButton() {
        backTextView.setText(R.string.button_back)
        backButton.setVisibility(View.VISIBLE)
    }

    /**
     * The same goes for create and next: one button with a swapped label, always visible.
     */
    override fun showCreateButton() {
        nextTextView.setText(R.string.button_create)
        nextButton.setVisibility(View.VISIBLE)
    }

    override fun hideCreateButton() {
        nextTextView.setText(R.string.button_next)
        nextButton.setVisibility(View.VISIBLE)
    }

    override fun moveToPage(position: Int) {
        // The indicator and the pager both animate to the same position, and then the callback, if
        // present, is told which page was viewed.
        indicator.setSelectedItem(position, true)
        viewPager.setCurrentItem(position, true)
        progressCallback?.onPersonalRegistrationScreenViewed(position)
    }

    override fun showProgressDialog() {
        ProgressDialogFragment().show(supportFragmentManager, PROGRESS_DIALOG_TAG)
    }

    override fun hideProgressDialog() {
        // Does nothing when no progress dialog is showing. Dismissing with state loss allowed lets
        // this work even after the activity's state has been saved.
        if (supportFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) != null) {
            (supportFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as ProgressDialogFragment).dismissAllowingStateLoss()
        }
    }

    override fun moveToCompletionPage(firstName: String, emailAddress: String, password: String) {
        // Finishing here takes the registration screen off the back stack, so back from the
        // confirmation screen does not return to it.
        ConfirmationActivity.start(this, firstName, emailAddress, password)
        finish()
    }

    override fun displayRequestError(errorHandler: ApiErrorHandler, response: Response<*>) {
        errorHandler.handleApiError(response, this, null)
    }

    override fun displayGenericError(errorHandler: ApiErrorHandler, throwable: Throwable) {
        errorHandler.handleError(throwable, this, null)
    }

    override fun onAgree() {
        presenter.onAcceptTermsAndConditions()
    }

    @Subscribe
    fun onEvent(event: SuccessfulValidationEvent) {
        presenter.onPageValidated()
    }

    private fun setupViewPager() {
        val pages = presenter.registrationPages
        val adapter = PersonalRegistrationPagerAdapter(supportFragmentManager, pages)
        viewPager.adapter = adapter
        // Every page other than the current one stays alive, so each page's fragment keeps its
        // entered state. For example, with 4 pages the limit is 3.
        viewPager.offscreenPageLimit = adapter.count - 1
        indicator.numberOfItems = adapter.count
        presenter.onViewPagerSetup()
    }

    override fun showConfirmExitDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.exit_registration)
        builder.setMessage(R.string.exit_registration_message)
        // The keyboard is hidden before finishing so it does not stay up. The negative button only
        // dismisses, and tapping outside the dialog cancels it too.
        builder.setPositiveButton(R.string.exit) { _, _ ->
            KeyboardUtil.hideKeyboard(this)
            finish()
        }
        builder.setNegativeButton(R.string.cancel, null)
        builder.setCancelable(true)
        builder.show()
    }

    override fun showConfirmRegistrationDialog() {
        KeyboardUtil.hideKeyboard(this)
        // The keyboard is hidden so it does not cover the dialog. The user's agreement comes back
        // through onAgree.
        RegistrationConfirmationDialogFragment().show(supportFragmentManager, CONFIRMATION_DIALOG_TAG)
    }

    override fun createComponent(): RegistrationComponent {
        val application = getApplication()
        if (application is DaggerApplication) {
            return application.createSubComponent(RegistrationComponent::class.java)
        } else {
            throw IllegalStateException("Consuming application must implement DaggerApplication")
        }
    }

    override fun inject(component: RegistrationComponent?) {
        component?.inject(this)
    }

    override fun getModel(): PersonalRegistrationModel {
        // The presenter owns the model, and this activity only passes it on.
        return presenter.getModel()
    }

    override fun getModelProvider(): ModelProvider<PersonalRegistrationModel> {
        // The activity is its own provider.
        return this
    }

    companion object {
        /**
         * These tags let hideProgressDialog find the progress dialog again with findFragmentByTag.
         */
        private val PROGRESS_DIALOG_TAG = "progress_dialog"
        private val CONFIRMATION_DIALOG_TAG = "confirmation_dialog"

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PersonalRegistrationActivity::class.java))
        }
    }
}
