/*
 * Runs a multi-page profile wizard inside a ViewPager and acts as the view for WizardPresenter.
 * Button taps, back presses, dialog answers and the page fragments' update callbacks are forwarded
 * to the presenter, which calls back into selectPage, saveCurrentPage, the prompt methods and
 * cancel or close. The starting JobProfile and an optional WizardIntroPage arrive as intent
 * extras, and the intro page is read from the intent again whenever a prompt or the bottom bar
 * needs it. The pager adapter owns the page fragments and supplies each page's titles, button
 * texts and indicator position. Whether a job application was sent during the wizard is remembered
 * and handed back in the result intent under the "job_applied" extra.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import kotlinx.android.synthetic.main.activity_wizard.*
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dialog.MessageDialogFragment
import nz.co.fenrevel.common.dialog.ProgressDialogFragment
import nz.co.fenrevel.common.mvp.MVPPresenterActivity
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.jobs.common.interfaces.listeners.OnJobApplicationUpdateListener
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getWizardComponent
import nz.co.fenrevel.jobs.profile.dependency.JobProfileActionsManager
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdatePersonalDetailsAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperienceAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferencesAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.UpdateCVAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.wizard.di.WizardComponent
import nz.co.fenrevel.jobs.profile.ui.WizardIntroPage
import nz.co.fenrevel.jobs.profile.ui.WizardPage
import nz.co.fenrevel.jobs.profile.widget.HackyPageIndicatorView
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.co.fenrevel.wrapper.model.WorkPreference
import timber.log.Timber
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class WizardActivity : MVPPresenterActivity<WizardPresenter, WizardPresenter.WizardView, WizardComponent>(), BaseFenreVelActivity, WizardPresenter.WizardView,
        WizardPagerAdapter.WizardItemCallback,
        UpdatePersonalDetailsAutoSizeMVPDialogFragment.PersonalDetailsUpdateListener,
        UpdateWorkPreferencesAutoSizeMVPDialogFragment.WorkPreferenceUpdatedListener,
        UpdateExperienceAutoSizeMVPDialogFragment.OnExperiencesChangeListener,
        UpdateCVAutoSizeMVPDialogFragment.CVUpdatedListener, MessageDialogFragment.OnDialogButtonClickListener,
        OnJobApplicationUpdateListener {

    companion object {

        /**
         * FLAG_ACTIVITY_FORWARD_RESULT passes this wizard's result on to whoever started the
         * calling activity for a result. openActivatedProfile defaults to true, so close() may
         * open the jobs profile.
         */
        fun start(
                activity: Activity,
                profile: JobProfile,
                page: WizardIntroPage? = null,
                openActivatedProfile: Boolean = true
        ) {
            val intent = Intent(activity, WizardActivity::class.java).apply {
                putExtra(EXTRA_PROFILE, profile)
                putExtra(EXTRA_PAGE, page)
                putExtra(EXTRA_OPEN_ACTIVATED_PROFILE, openActivatedProfile)
                addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            }

            activity.startActivity(intent)
        }

        /**
         * No EXTRA_OPEN_ACTIVATED_PROFILE extra is put here, so close() reads the default false
         * and never opens the jobs profile for callers launched this way.
         */
        fun startForResult(fragment: Fragment, profile: JobProfile, page: WizardIntroPage? = null, requestCode: Int) {
            val intent = Intent(fragment.context, WizardActivity::class.java).apply {
                putExtra(EXTRA_PROFILE, profile)
                putExtra(EXTRA_PAGE, page)
            }

            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Both cancel() and close() put this flag in their result intent.
         */
        private const val EXTRA_JOB_APPLIED = "job_applied"
        private const val EXTRA_PROFILE = "originalProfile"
        private const val EXTRA_PAGE = "wizardFirstPage"
        private const val PROGRESS_DIALOG_TAG = "dialog_progress"
        private const val EXTRA_OPEN_ACTIVATED_PROFILE = "openActivatedProfile"
        private const val WIZARD_NAME = "profileWizard"
        /**
         * The save prompt uses TAG_CONFIRM_CLOSE_WIZARD_INTRO_PAGE, and the intro cancel prompt
         * uses TAG_CONFIRM_SAVE_WIZARD_INTRO_PAGE. onPositiveButtonClick dispatches on these exact
         * tags, so prompts and handlers must change together.
         */
        private const val TAG_CONFIRM_SAVE_WIZARD_INTRO_PAGE = "confirm_save_wizard_intro_page"
        private const val TAG_CONFIRM_CLOSE_WIZARD = "confirm_close_wizard"
        private const val TAG_CONFIRM_CLOSE_WIZARD_INTRO_PAGE = "confirm_close_wizard_intro_page"
    }

    @Inject
    internal lateinit var presenter: WizardPresenter

    override val mvpPresenter: WizardPresenter get() = presenter

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    @Inject
    lateinit var actionsManager: JobProfileActionsManager

    @Inject
    lateinit var errorManager: JobsProfileErrorManager

    override fun requireLogin() = Unit

    override val mvpView: WizardPresenter.WizardView get() = this

    override val activity: FragmentActivity get() = this

    override fun createComponent(): WizardComponent {
        return getWizardComponent()
    }

    /**
     * Delegates to the presenter, so it holds a value only after presenter.init has run.
     */
    override val originalProfile get() = presenter.originalProfile

    /**
     * Returns null until onCreate has built the adapter.
     */
    override fun getIntroPagePayload(): Parcelable? {
        return adapter?.getIntroPagePayload(fragmentsViewPager)
    }

    override fun inject(component: WizardComponent?) {
        component?.inject(this)
    }

    /**
     * Set once in onCreate. It stays null when the profile extra is missing and the activity
     * finishes early, which is why every use goes through ?.
     */
    private var adapter: WizardPagerAdapter? = null

    /**
     * Cached collapse range of the app bar. It is filled lazily because the range can be 0 before
     * the first layout pass.
     */
    private var maxScrollSize = 0

    /**
     * Only onJobApplicationSent sets this, and it only ever becomes true.
     */
    private var isJobApplied = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wizard)

        val profile: JobProfile? = intent.getParcelableExtra(EXTRA_PROFILE)
        // Without a profile, the activity finishes before any view or the presenter is wired up,
        // so none of the callbacks below can run.
        if (profile == null) {
            Timber.e("Cannot open wizard, jobs profile was null")
            Toast.makeText(this, R.string.error_generic, Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        val page: WizardIntroPage? = intent.getParcelableExtra(EXTRA_PAGE)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar's own title is blanked; toolbarTitleTextView shows the page title and fades
        // in as the header collapses.
        toolbar.title = ""

        // The scroll range may still be 0 before layout; it is picked up again in the offset listener.
        maxScrollSize = appBarLayout.totalScrollRange

        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(p: AppBarLayout, vOffset: Int) {
                if (maxScrollSize == 0) {
                    maxScrollSize = p.totalScrollRange
                }
                if (maxScrollSize == 0) {
                    return
                }

                // Integer math truncates to whole percent. For example, with a range of 200 and
                // vOffset -50: 50*100/200 = 25, and 25/100f = 0.25. That gives a title alpha of
                // min(0.5, 1) = 0.5 and a header alpha of 0.5. At half collapse the title is fully
                // opaque and the header fully transparent.
                val percentage = abs(vOffset) * 100 / maxScrollSize / 100f
                toolbarTitleTextView.alpha = min(percentage * 2, 1f)
                headerLinearLayout.alpha = max(1 - percentage * 2, 0f)
            }
        })

        adapter = WizardPagerAdapter(this, this, supportFragmentManager, page)

        fragmentsViewPager.adapter = adapter
        // Keeps every page within the offscreen limit, so all page fragments stay attached.
        // instantiateItem and getRegisteredFragment below then return live fragments that still
        // hold their entered data.
        fragmentsViewPager.offscreenPageLimit = adapter?.count ?: fragmentsViewPager.offscreenPageLimit
        fragmentsViewPager.setLocked(true)

        val pageIndicatorView = pageIndicatorView as HackyPageIndicatorView
        // The indicator count can differ from the page count. onPageSelected therefore maps each
        // pager position to an indicator position, falling back to 0.
        pageIndicatorView.setCount(adapter?.getPageIndicatorCount() ?: 0)

        fragmentsViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                pageIndicatorView.setSelection(adapter?.getPageIndicatorPosition(position) ?: 0)
            }
        })

        backButton.setOnClickListener {
            KeyboardUtil.hideKeyboard(this)
            presenter.back()
            analyticsLogger.sendButtonClickEvent(WIZARD_NAME, "profile-back")
        }

        nextButton.setOnClickListener {
            KeyboardUtil.hideKeyboard(this)
            presenter.saveChanges()
            analyticsLogger.sendButtonClickEvent(WIZARD_NAME, "profile-save")
        }

        // init runs only on a fresh launch. refresh runs on every create, so the view is redrawn
        // whether or not init ran.
        if (savedInstanceState == null) {
            presenter.init(profile, adapter?.count ?: 0)
        }
        presenter.refresh()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home arrow does not close directly; the presenter chooses which confirmation
            // prompt to show.
            android.R.id.home -> {
                analyticsLogger.sendButtonClickEvent(WIZARD_NAME, "profile-cancel")
                presenter.promptToCancel()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * super is not called, so the system back press never finishes the activity itself. The
     * presenter decides between going back a page and prompting.
     */
    override fun onBackPressed() {
        presenter.back()
    }

    /**
     * Both cancel-type tags end the wizard through presenter.cancel. The intro save prompt's
     * confirm saves the current page instead.
     */
    override fun onPositiveButtonClick(dialogTag: String) {
        KeyboardUtil.hideKeyboard(this)

        when (dialogTag) {
            TAG_CONFIRM_SAVE_WIZARD_INTRO_PAGE -> {
                presenter.cancel()
            }

            TAG_CONFIRM_CLOSE_WIZARD -> {
                presenter.cancel()
            }

            TAG_CONFIRM_CLOSE_WIZARD_INTRO_PAGE -> {
                saveCurrentPage()
            }
        }
    }

    override fun onNegativeButtonClick(dialogTag: String) {
        KeyboardUtil.hideKeyboard(this)
    }

    /**
     * Each page-update callback ignores its payload and only advances the wizard through the
     * presenter.
     */
    override fun onDetailsUpdated(personalDetails: JobProfileBasics) {
        presenter.next()
    }

    override fun onWorkPreferenceEdited(workPreferences: WorkPreference) {
        presenter.next()
    }

    override fun onExperienceAdded(workExperience: WorkExperience) {
        presenter.next()
    }

    override fun onExperienceEdited(workExperience: WorkExperience) {
        presenter.next()
    }

    override fun onExperiencesChanged() {
        presenter.next()
    }

    override fun onExperiencesDeleted(workExperienceId: Int) {
        presenter.next()
    }

    override fun onCVUpdated() {
        presenter.next()
    }

    override fun showLoadingBlocking() {
        // The fixed tag lets hideLoadingBlocking find this dialog again and dismiss it.
        ProgressDialogFragment.show(supportFragmentManager, null, getString(R.string.please_wait), false, PROGRESS_DIALOG_TAG)
    }

    override fun hideLoadingBlocking() {
        (supportFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as DialogFragment?)?.dismiss()
    }

    /**
     * Moves the pager first, then refreshes the chrome from the adapter for the new position.
     */
    override fun selectPage(position: Int, payload: Parcelable?) {
        fragmentsViewPager.currentItem = position

        handleVisibilityOfBottomLayout(position)
        val pageTitle = adapter?.getPageTitle(position)
        toolbarTitleTextView.text = pageTitle
        headerTitleTextView.text = pageTitle
        headerSubTitleTextView.text = adapter?.getPageSubTitle(position)
        backButton.text = adapter?.getPageBackButtonText(position)
        // INVISIBLE rather than GONE keeps the button's space, so the next button does not shift
        // when a page has no back text.
        backButton.visibility = if (backButton.text.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
        nextButton.text = adapter?.getPageNextButtonText(position)
        pageIndicatorView.visibility = if (adapter?.shouldShowPagesIndicator(position) == true) View.VISIBLE else View.INVISIBLE

        // The app bar is re-expanded so that each newly selected page starts with its full header
        // showing.
        appBarLayout.setExpanded(true, true)

        // willShow runs only if the adapter has a registered fragment for this position that is a
        // WizardPage.
        val fragment = adapter?.getRegisteredFragment(position) as? WizardPage
        fragment?.willShow(payload)
    }

    override fun saveCurrentPage() {
        // instantiateItem returns the fragment already attached for the current item. Because all
        // pages are kept offscreen, this is the page the user is editing.
        val fragment = adapter?.instantiateItem(fragmentsViewPager, fragmentsViewPager.currentItem)
        val page = fragment as? WizardPage
        val pageType = adapter?.getPageType(fragmentsViewPager.currentItem)

        // Only the default first page advances through a save callback. Other pages are saved
        // without one; for them, the update listener methods above are the paths in this class
        // that call presenter.next.
        if (pageType == WizardPagerAdapter.PageType.DefaultFirstPage) {
            page?.save {
                presenter.next()
            }
        } else {
            page?.save()
        }
    }

    override fun isExperiencePage(position: Int): Boolean {
        // The answer comes from the fragment at the pager's current item.
        val fragment = adapter?.instantiateItem(fragmentsViewPager, fragmentsViewPager.currentItem)
        return fragment is UpdateExperienceAutoSizeMVPDialogFragment
    }

    override fun resetExperienceValidation() {
        val autoUpdateDialogFragment = adapter?.instantiateItem(fragmentsViewPager, fragmentsViewPager.currentItem)
                as? UpdateExperienceAutoSizeMVPDialogFragment
        autoUpdateDialogFragment?.resetValidation()
    }

    override fun hasNoPreviousExperience(): Boolean {
        val autoUpdateDialogFragment = adapter?.instantiateItem(fragmentsViewPager, fragmentsViewPager.currentItem)
                as? UpdateExperienceAutoSizeMVPDialogFragment

        // Returns false when the current page is not the experience fragment. close() uses this to
        // choose its analytics event.
        return autoUpdateDialogFragment?.hasNoPreviousExperience() ?: false
    }

    /**
     * null means the adapter does not exist yet.
     */
    override fun isWizardIntroPage(position: Int): Boolean? {
        return adapter?.isWizardIntroPage(position)
    }

    override fun isWizardIntroPageSavableOnce(): Boolean? {
        return adapter?.isWizardIntroPageSavableOnce()
    }

    override fun promptToSaveWizardIntroPage() {
        // Requires the EXTRA_PAGE extra; without it the !! throws. The presenter must only request
        // intro-page prompts when the wizard was opened with an intro page.
        val wizardIntroPage = intent.getParcelableExtra<WizardIntroPage?>(EXTRA_PAGE)!!
        MessageDialogFragment.show(
                fm = supportFragmentManager,
                title = wizardIntroPage.savePromptTitle,
                message = wizardIntroPage.savePromptMessage,
                positiveButtonText = getString(R.string.button_confirm),
                negativeButtonText = getString(R.string.button_cancel),
                tag = TAG_CONFIRM_CLOSE_WIZARD_INTRO_PAGE
        )
    }

    override fun promptToCancelWizardIntroPage() {
        val wizardIntroPage = intent.getParcelableExtra<WizardIntroPage?>(EXTRA_PAGE)!!
        MessageDialogFragment.show(
                fm = supportFragmentManager,
                title = wizardIntroPage.cancelPromptTitle,
                message = wizardIntroPage.cancelPromptMessage,
                positiveButtonText = getString(R.string.button_exit),
                negativeButtonText = getString(R.string.button_cancel),
                tag = TAG_CONFIRM_SAVE_WIZARD_INTRO_PAGE
        )
    }

    override fun promptToCancelWizard() {
        MessageDialogFragment.show(
                fm = supportFragmentManager,
                title = getString(R.string.cancel_wizard_title),
                message = getString(R.string.cancel_wizard_message),
                positiveButtonText = getString(R.string.button_exit),
                negativeButtonText = getString(R.string.button_cancel),
                tag = TAG_CONFIRM_CLOSE_WIZARD
        )
    }

    override fun cancel() {
        analyticsLogger.sendCancelCreateProfileEvent(WIZARD_NAME)
        // The result is RESULT_CANCELED, but it still carries the job-applied flag. The caller
        // therefore learns about an application that was sent before the wizard was abandoned.
        setResult(Activity.RESULT_CANCELED, Intent().putExtra(EXTRA_JOB_APPLIED, isJobApplied))
        finish()
    }

    override fun close(activated: Boolean) {
        if (hasNoPreviousExperience()) {
            analyticsLogger.sendSubmitCreateProfileWithNoExperienceEvent(WIZARD_NAME)
        } else {
            analyticsLogger.sendSubmitCreateProfileEvent(WIZARD_NAME)
        }

        // The jobs profile opens only when the profile was activated and the launcher asked for
        // it. start() sends true by default, while startForResult sends nothing, which reads as
        // false.
        if (activated && intent.getBooleanExtra(EXTRA_OPEN_ACTIVATED_PROFILE, false)) {
            actionsManager.goToJobsProfile(this)
        }
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_JOB_APPLIED, isJobApplied))
        finish()
    }

    override fun onJobApplicationSent(callNextPage: Boolean) {
        isJobApplied = true
        // Brings back the bottom bar that handleVisibilityOfBottomLayout hides on the first page
        // of a redesigned application.
        bottomLayout.visibility = View.VISIBLE
        if (callNextPage) {
            presenter.next()
        }
    }

    /**
     * For example, with an intro page whose enableReDesignedApplication is true, position 0 gives
     * GONE and position 1 gives VISIBLE. With no intro page the bar is always VISIBLE.
     */
    private fun handleVisibilityOfBottomLayout(position: Int) {
        val wizardIntroPage: WizardIntroPage? = intent.getParcelableExtra(EXTRA_PAGE)
        val isRedesignJobApplication = wizardIntroPage?.let {
            val isFirstPage = position == 0
            it.enableReDesignedApplication && isFirstPage
        } ?: false

        bottomLayout.visibility = if (isRedesignJobApplication) View.GONE else View.VISIBLE
    }
}
