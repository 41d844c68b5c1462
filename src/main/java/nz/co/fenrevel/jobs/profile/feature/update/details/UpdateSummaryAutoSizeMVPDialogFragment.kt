/*
 * Shows an auto-sizing dialog where the user edits a profile summary, backed by
 * UpdateSummaryPresenter and injected from the personal details component. The caller passes a
 * profile id and basic details as arguments; on first creation these go onto the presenter, and
 * once the activity exists the presenter renders the summary into the EditText. Pressing save
 * hides the keyboard and asks the presenter to save, which reads the trimmed text back through
 * summary. On success the result goes to a SummaryUpdateListener, the target fragment or else the
 * activity, and the dialog dismisses itself.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getProfileUpdatePersonalDetailsComponent
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.feature.update.details.di.UpdatePersonalDetailsComponent
import nz.co.fenrevel.jobs.profile.ui.AutoSizeMVPDialogFragment
import nz.co.fenrevel.wrapper.model.JobProfileBasics

class UpdateSummaryAutoSizeMVPDialogFragment : AutoSizeMVPDialogFragment<UpdateSummaryPresenter, UpdateSummaryPresenter.UpdateSummaryView, UpdatePersonalDetailsComponent>(), UpdateSummaryPresenter.UpdateSummaryView {

    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    lateinit var errorManager: JobsProfileErrorManager

    internal lateinit var presenter: UpdateSummaryPresenter

    override fun getPresenter(): UpdateSummaryPresenter = presenter

    private lateinit var summaryUpdateListener: SummaryUpdateListener

    /**
     * Reads and trims the EditText on each access, so an empty field gives ""; it needs the view
     * to exist, since view!! throws otherwise.
     */
    override val summary: String?
        get() = view!!.findViewById<EditText>(R.id.summaryEditText).text?.trim()?.toString()

    override fun getMergeLayoutRes(): Int {
        return R.layout.merge_profile_update_summary
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val targetFragment = targetFragment
        val activity = activity
        // The target fragment wins over the activity; if neither implements the listener the
        // dialog fails at creation instead of when a save finishes.
        summaryUpdateListener = when {
            targetFragment is SummaryUpdateListener -> targetFragment
            activity is SummaryUpdateListener -> activity
            else -> throw IllegalArgumentException("Activity: $activity, or target fragment: $targetFragment must implement ${SummaryUpdateListener::class.java.name}")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only on first creation are the arguments copied and the open-screen event sent, so a
        // recreated dialog neither overwrites the presenter's fields nor logs the event again;
        // profileBasics becomes null when no basic details were passed.
        if (savedInstanceState == null) {
            presenter.profileId = requireArguments().getInt(ARG_PROFILE_ID)
            presenter.profileBasics = requireArguments().getParcelable(ARG_BASIC_DETAILS)

            analyticsLogger.sendOpenScreenEvent("profileUpdateSummary")
        }

        val saveButton = getString(R.string.button_save)
        setButtons(saveButton, View.OnClickListener {
            analyticsLogger.sendButtonClickEvent("profileUpdateSummary", "profile-save")
            save()
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so the presenter already holds the arguments when it renders.
        presenter.renderSummary()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // showError casts the activity to BaseFenreVelActivity, so a host of another type is
        // rejected here at attach time.
        if (context !is BaseFenreVelActivity) {
            throw ClassCastException("$context must implement ${BaseFenreVelActivity::class.java.name}")
        }
    }

    override fun getMVPView(): UpdateSummaryPresenter.UpdateSummaryView {
        return this
    }

    override fun createComponent(): UpdatePersonalDetailsComponent {
        return getProfileUpdatePersonalDetailsComponent()
    }

    override fun showContent(summary: String?) {
        view!!.findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.profile_details_add_summary)
        view!!.findViewById<EditText>(R.id.summaryEditText).setText(summary)
    }

    override fun showError(throwable: Throwable) {
        errorManager.handleError<Any>(getActivity() as BaseFenreVelActivity, throwable)
    }

    override fun showGenericError() {
        val view = view
        // A Snackbar needs a view to anchor to, so the message is dropped once the view is gone.
        if (view != null) {
            Snackbar.make(view, getString(R.string.error_generic), BaseTransientBottomBar.LENGTH_SHORT).show()
        }
    }

    override fun hideSavingDialog() {
        hideProgressDialog()
    }

    override fun finishWithResult(summary: String?) {
        summaryUpdateListener.onSummaryUpdated(summary)
        dismissDialog()
    }

    private fun save() {
        if (view != null) {
            KeyboardUtil.hideKeyboard(requireActivity(), view!!)
        }
        presenter.saveSummary()
    }

    override fun inject(component: UpdatePersonalDetailsComponent?) {
        // With a null component nothing is injected and the lateinit fields stay unset.
        if (component != null) {
            component.inject(this)
        }
    }

    interface SummaryUpdateListener {
        fun onSummaryUpdated(summary: String?)
    }

    companion object {

        private const val ARG_PROFILE_ID = "profileId"
        private const val ARG_BASIC_DETAILS = "basicDetails"

        /**
         * Setting the target fragment makes onCreate pick it as the SummaryUpdateListener, and the
         * dialog is shown through that fragment's fragment manager.
         */
        fun show(profileId: Int, basicDetails: JobProfileBasics?, fragment: Fragment, tag: String) {
            val dialogFragment = newInstance(profileId, basicDetails)
            dialogFragment.setTargetFragment(fragment, 0)
            dialogFragment.show(fragment.requireFragmentManager(), tag)
        }

        fun newInstance(profileId: Int, basicDetails: JobProfileBasics?): UpdateSummaryAutoSizeMVPDialogFragment {
            val fragment = UpdateSummaryAutoSizeMVPDialogFragment()
            val args = Bundle()
            args.putInt(ARG_PROFILE_ID, profileId)
            basicDetails?.let { args.putParcelable(ARG_BASIC_DETAILS, it) }
            fragment.arguments = args
            return fragment
        }
    }

}
