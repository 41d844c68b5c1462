/*
 * Shows the final confirmation screen of the registration flow. The heading and description are
 * filled from the first name and email passed in the launching intent. On first creation, the
 * screen also reports success to an injected progress callback, passing the email and password
 * along. The only way to build that intent is through the companion's start(), because the extra
 * keys are private. Dagger injection comes from a registration subcomponent, which the application
 * has to provide.
 */
package nz.co.fenrevel.common.registration.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import javax.inject.Inject
import kotlinx.android.synthetic.main.confirmation_activity.*
import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent
import nz.co.fenrevel.common.registration.dependency.ProgressCallback

class ConfirmationActivity : DaggerActivity<RegistrationComponent>() {

    /**
     * Optional injection: when no binding supplies a callback, it stays null and both
     * notifications are skipped.
     */
    @Inject
    @JvmField
    var progressCallback: ProgressCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.confirmation_activity)
        setupToolbar()
        setupView()
        // Both callbacks fire only on the first creation of this activity, not on recreation.
        if (savedInstanceState == null) {
            progressCallback?.onPersonalRegistrationSuccessful()
            progressCallback?.onRegistrationSuccessful(intent.getStringExtra(EXTRA_EMAIL_ADDRESS), intent.getStringExtra(EXTRA_PASSWORD))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow closes only this screen and opens nothing else.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // Clears the activity title, so the toolbar shows no text.
        title = null
    }

    private fun setupView() {
        // Both strings are format resources: the first name fills the heading and the email fills
        // the description.
        headingTextView.text = getString(R.string.confirmation_title_format, intent.getStringExtra(EXTRA_FIRST_NAME))
        descriptionTextView.text = getString(R.string.confirmation_description_format, intent.getStringExtra(EXTRA_EMAIL_ADDRESS))
    }

    override fun createComponent(): RegistrationComponent {
        val application = application
        // Any application that is not a DaggerApplication makes activity setup fail with
        // IllegalStateException.
        if (application is DaggerApplication) {
            return application.createSubComponent(RegistrationComponent::class.java)
        } else {
            throw IllegalStateException("Consuming application must implement DaggerApplication")
        }
    }

    override fun inject(component: RegistrationComponent?) {
        // A null component leaves progressCallback unset, so both notifications are skipped.
        component?.inject(this)
    }

    companion object {

        private val EXTRA_FIRST_NAME = "first_name"
        private val EXTRA_EMAIL_ADDRESS = "email_address"
        private val EXTRA_PASSWORD = "password"

        /**
         * This is the single entry point that sets all three extras that onCreate and setupView
         * read.
         */
        fun start(
                context: Context,
                firstName: String,
                emailAddress: String,
                password: String) {
            val intent = Intent(context, ConfirmationActivity::class.java).apply {
                putExtra(EXTRA_FIRST_NAME, firstName)
                putExtra(EXTRA_EMAIL_ADDRESS, emailAddress)
                putExtra(EXTRA_PASSWORD, password)
            }
            context.startActivity(intent)
        }
    }
}
