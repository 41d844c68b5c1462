/*
 * Shows the My Jobs bucket list, acting as the view of an injected MyJobsPresenter and showing
 * listings through a MyJobsAdapter. The presenter drives the empty states and onboarding. A
 * discard goes through a two-step flow: `onDiscardListing` asks the presenter to remove and
 * prompt, and `promptDiscardListing` then shows an undo snackbar. Tapping undo restores the
 * listing, while any other dismissal commits the discard. Injection through MyJobsComponent must
 * run before the presenter is read.
 */
package nz.co.fenrevel.jobs.feature.buckets.myjobs

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.common.util.MetricUtil
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.dagger.myJobsComponent
import nz.co.fenrevel.jobs.feature.buckets.base.BaseBucketsFragment
import nz.co.fenrevel.jobs.feature.buckets.myjobs.di.MyJobsComponent
import nz.co.fenrevel.jobs.ui.widget.OnBoardingView

class MyJobsFragment : BaseBucketsFragment<MyJobsPresenter, MyJobsPresenter.MyJobsView, DaggerComponent, MyJobsAdapter>(), MyJobsPresenter.MyJobsView {

    @Inject
    lateinit var myJobsPresenter: MyJobsPresenter
    /**
     * Holds the most recent undo prompt so pending prompts can be dismissed; each new prompt
     * replaces it.
     */
    private var undoDiscardSnackbar: Snackbar? = null

    override fun getPresenter(): MyJobsPresenter =
        myJobsPresenter

    override fun createAdapter(): MyJobsAdapter {
        // Throws IllegalStateException if the fragment is not attached to a context.
        return MyJobsAdapter(checkNotNull(context), this)
    }

    override fun getMVPView(): MyJobsPresenter.MyJobsView {
        return mvpView()
    }

    override fun getAnalyticsScreenName(): String =
            "myJobs"

    override fun getLayoutRes() = R.layout.fragment_my_jobs

    /**
     * Returns null when detached, and `inject` then does nothing.
     */
    override fun createComponent(): MyJobsComponent? = context?.let { it.myJobsComponent }

    override fun inject(component: DaggerComponent?) {
        // A non-null component of any other type throws ClassCastException here.
        inject(component as MyJobsComponent?)
    }

    fun inject(component: MyJobsComponent?) {
        component?.inject(this)
    }

    override fun showEmptyState() {
        super.showEmptyState(
            R.drawable.ic_empty_state_my_jobs,
            R.string.no_results_my_jobs_title,
            R.string.no_results_my_jobs_description,
            getString(R.string.start_searching),
            null
        )
    }

    override fun showNoConnectionEmptyState() {
        super.showNoConnectionEmptyState(myJobsPresenter)
    }

    override fun showAllDiscardedEmptyState() {
        // Stops the refresh spinner first, then shows the same empty state as `showEmptyState`.
        swipeRefreshLayout.isRefreshing = false
        showEmptyState(
            R.drawable.ic_empty_state_my_jobs,
            R.string.no_results_my_jobs_title,
            R.string.no_results_my_jobs_description,
            getString(R.string.start_searching),
            null
        )
    }

    override fun showLoginEmptyState() {
        super.showLoginEmptyState(
            R.drawable.ic_empty_state_my_jobs,
            R.string.no_results_login_my_jobs_title,
            R.string.no_results_login_my_jobs_description,
            getString(R.string.log_in),
            getString(R.string.register)
        )
    }

    override fun showOnBoarding() {
        // Lifted 10dp, converted to pixels for this device, so it draws above the list.
        val onBoardingView = OnBoardingView(requireContext(), null, 0).apply {
            setOnBoardingText(R.string.my_jobs_on_boarding_text)
            setDismissText(R.string.my_jobs_on_boarding_dismiss_text)
            elevation = MetricUtil.convertDpToPixel(10.0f, requireContext())
            onDismiss {
                // Hides the banner only while the fragment is visible; otherwise it stays as it
                // is.
                if (this@MyJobsFragment.isVisible) {
                    visibility = View.GONE
                }
            }
        }
        val params = CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT,
            CoordinatorLayout.LayoutParams.WRAP_CONTENT
        )
        // Each call adds another banner to the container at full width and wrapped height.
        requireView().findViewById<CoordinatorLayout>(R.id.myJobsContainer).addView(onBoardingView, params)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDiscardListing(adapterIndex: Int) {
        myJobsPresenter.removeAndPromptDiscardedListing(adapterIndex)
    }

    override fun promptDiscardListing(adapterIndex: Int) {
        // The listing is captured now, while `adapterIndex` still points at it, and both callbacks
        // below reuse this value; `checkNotNull` in them throws if it was null.
        val listing = adapter.getListing(adapterIndex)
        undoDiscardSnackbar = Snackbar.make(
            requireView().findViewById<CoordinatorLayout>(R.id.myJobsContainer),
            R.string.undo_discard_title,
            Snackbar.LENGTH_LONG
        ).apply {
            setActionTextColor(
                ContextCompat.getColor(checkNotNull(this@MyJobsFragment.context), R.color.snackbar_action_text_color)
            )
            setAction(R.string.undo_discard_action) {
                // Disabling the button stops a second tap from undoing twice.
                it.isEnabled = false
                myJobsPresenter.undoDiscardListing(adapterIndex, checkNotNull(listing))
                analyticsLogger.sendButtonClickEvent(analyticsScreenName, "undo-discard")
            }
            addCallback(object : Snackbar.Callback() {
                override fun onDismissed(snackbar: Snackbar, event: Int) {
                    super.onDismissed(snackbar, event)
                    // Tapping undo dismisses with DISMISS_EVENT_ACTION, so undo and commit never
                    // both run. A timeout, a swipe or a manual dismiss commits the discard.
                    if (event != DISMISS_EVENT_ACTION) {
                        // Uses a safe call, so the discard is skipped if the presenter is null.
                        presenter?.discardListing(adapterIndex, checkNotNull(listing))
                    }
                }
            })
        }
        undoDiscardSnackbar?.show()
    }

    override fun dismissAnyPendingDiscardListingPrompts() {
        // `dismiss` reports a non-action event, so a pending discard is committed, not dropped.
        undoDiscardSnackbar?.takeIf { it.isShownOrQueued }?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base class sets up the view, because `showOnBoarding` needs
        // `requireView`.
        presenter.renderOnBoardingIfRequired()
    }

    private fun mvpView(): MyJobsPresenter.MyJobsView {
        return this
    }

    companion object {
        fun newInstance(): MyJobsFragment {
            // The fragment takes no arguments, so the bundle stays empty.
            val args = Bundle()

            val fragment = MyJobsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
