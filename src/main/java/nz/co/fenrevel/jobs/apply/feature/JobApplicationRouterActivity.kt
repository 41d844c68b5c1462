/*
 * Entry screen for applying to a job listing. It reads the listing and the optional search query
 * id from its intent and hands them to the injected presenter, which calls back one of the view
 * methods. The callbacks either open the single-step application screen or start the profile
 * wizard with an intro page carrying the listing and the prompt texts. Both paths then finish this
 * activity so it leaves the back stack. In between, a blocking progress dialog covers loading and
 * is found again by its tag.
 */
package nz.co.fenrevel.jobs.apply.feature

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import javax.inject.Inject
import nz.co.fenrevel.common.dialog.ProgressDialogFragment
import nz.co.fenrevel.common.mvp.MVPPresenterActivity
import nz.co.fenrevel.jobs.apply.R
import nz.co.fenrevel.jobs.apply.dagger.JobApplicationComponent
import nz.co.fenrevel.jobs.apply.dagger.getJobApplicationComponent
import nz.co.fenrevel.jobs.apply.feature.JobApplicationRouterPresenter.JobApplicationRouterView
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationActivity
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.profile.feature.wizard.WizardActivity
import nz.co.fenrevel.wrapper.model.JobProfile

/**
 * Presentation for "Apply Online" activity. Entry point of job application. Delegate to start online
 * application logic, gets user profile and delegates to correct application flow.
 *
 */
class JobApplicationRouterActivity : MVPPresenterActivity<JobApplicationRouterPresenter,
        JobApplicationRouterView, JobApplicationComponent>(), JobApplicationRouterView {

    companion object {
        private const val EXTRA_LISTING = "listing"
        private const val KEY_SEARCH_QUERY_ID = "search_query_id"

        /**
         * Starts the router from a fragment so any result is delivered to that fragment under
         * requestCode; a null searchQueryId is stored in the intent as it is.
         */
        @JvmStatic
        fun startForResult(
                fragment: Fragment,
                listing: JobListing,
                searchQueryId: String?,
                requestCode: Int
        ) {
            val intent = Intent(fragment.context, JobApplicationRouterActivity::class.java)
            intent.putExtra(EXTRA_LISTING, listing)
            intent.putExtra(KEY_SEARCH_QUERY_ID, searchQueryId)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    @Inject
    lateinit var presenter: JobApplicationRouterPresenter

    override val mvpView: JobApplicationRouterView
        get() = this

    /**
     * A null component skips injection and leaves presenter unset, so any later read of presenter
     * throws.
     */
    override fun inject(component: JobApplicationComponent?) {
        component?.inject(this)
    }

    override val mvpPresenter: JobApplicationRouterPresenter
        get() = presenter

    override fun createComponent(): JobApplicationComponent {
        return getJobApplicationComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listing extra is required, and the !! throws if it is absent; startForResult always
        // puts it in.
        val listing: JobListing = intent.getParcelableExtra(EXTRA_LISTING)!!
        val searchQueryId = intent.getStringExtra(KEY_SEARCH_QUERY_ID)
        presenter.render(listing, searchQueryId)
    }

    /**
     * Finishing straight after the start means pressing back from the application screen does not
     * return to this router.
     */
    override fun startSingleStepJobApplication(listing: JobListing, searchQueryId: String?) {
        JobApplicationActivity.start(this, listing, searchQueryId)
        finish()
    }

    override fun startMultiStepJobApplication(
            enableReDesignedApplication: Boolean,
            listing: JobListing,
            profile: JobProfile,
            searchQueryId: String?
    ) {

        // All six strings are resolved from resources here and passed as text into the intro page,
        // so the wizard receives final wording rather than resource ids.
        val submitTitle = resources.getString(R.string.job_application_submit)
        val submitConfirmation = resources.getString(R.string.job_application_submit_confirmation)
        val submitPromptTitle = resources.getString(R.string.job_application_submit_prompt_title)
        val submitPromptMessage =
                resources.getString(R.string.job_application_submit_prompt_message)
        val discardPromptTitle = resources.getString(R.string.job_application_discard_prompt_title)
        val discardPromptMessage =
                resources.getString(R.string.job_application_discard_prompt_message)

        WizardActivity.start(
                this,
                profile,
                JobApplicationWizardIntroPage(
                        enableReDesignedApplication,
                        listing,
                        searchQueryId,
                        submitTitle,
                        submitConfirmation,
                        submitPromptTitle,
                        submitPromptMessage,
                        discardPromptTitle,
                        discardPromptMessage
                )
        )
        finish()
    }

    override fun showLoadingBlocking() {
        val message = getString(R.string.please_wait)
        // The tag "dialog_progress" is the one hideLoadingBlocking looks up to dismiss this same
        // dialog.
        ProgressDialogFragment.show(supportFragmentManager, null, message, false, "dialog_progress")
    }

    override fun hideLoadingBlocking() {
        // If no fragment holds that tag, for example when hide runs before show, the lookup
        // returns null and nothing is dismissed; the cast assumes whatever holds the tag is a
        // DialogFragment.
        val progressDialog = supportFragmentManager.findFragmentByTag("dialog_progress")
        progressDialog?.let { (progressDialog as DialogFragment).dismiss() }
    }
}
