/*
 * A dialog that lets the user pick an industry category from a multi-level list and passes the
 * chosen item back to the fragment that opened it. The companion's show builds the dialog, records
 * the calling fragment as its target and shows it through that fragment's manager. onCreate then
 * requires the target to implement OnCategorySelectedListener, and onItemSelected forwards each
 * pick to it. inject fills the logger and the presenter that getPresenter returns.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.category

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import javax.inject.Inject

import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.BaseJobsProfileComponent
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.feature.selection.MultiLevelSelectionAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem

class CategorySelectionAutoSizeMVPDialogFragment : MultiLevelSelectionAutoSizeMVPDialogFragment<CategorySelectionPresenter>() {

    @Inject
    lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    /**
     * Assigned in onCreate; once onCreate returns it always holds the target fragment, because any
     * other target makes onCreate throw.
     */
    private var listener: OnCategorySelectedListener? = null

    @Inject
    internal lateinit var presenter: CategorySelectionPresenter

    override fun getPresenter(): CategorySelectionPresenter = presenter

    override val titleStringRes: Int
        get() = R.string.title_industry

    interface OnCategorySelectedListener {
        fun onCategorySelected(item: MultiLevelItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Copied to a local val so the `is` check can smart-cast it; a null target also fails the
        // check and throws with the text "null must implement …".
        val targetFragment = targetFragment
        if (targetFragment is OnCategorySelectedListener) {
            listener = targetFragment
        } else {
            throw ClassCastException(targetFragment.toString() + " must implement " + OnCategorySelectedListener::class.java.name)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null bundle means a first creation, so the open-screen event is sent once and not
        // again when the dialog is recreated from saved state.
        if (savedInstanceState == null) {
            analyticsLogger.sendOpenScreenEvent("profilePickCategory")
        }
    }

    override fun onItemSelected(multiLevelItem: MultiLevelItem) {
        listener?.onCategorySelected(multiLevelItem)
    }

    /**
     * With a null component nothing is injected, and reading analyticsLogger or presenter later
     * would throw UninitializedPropertyAccessException.
     */
    override fun inject(component: BaseJobsProfileComponent?) {
        component?.inject(this)
    }

    companion object {

        fun show(fragment: Fragment, tag: String) {
            val dialogFragment = newInstance()
            // Must come before show, since onCreate finds the listener through this target;
            // request code 0 is not read anywhere in this class.
            dialogFragment.setTargetFragment(fragment, 0)
            // requireFragmentManager throws IllegalStateException if the calling fragment is not
            // attached.
            dialogFragment.show(fragment.requireFragmentManager(), tag)
        }

        private fun newInstance(): CategorySelectionAutoSizeMVPDialogFragment {
            return CategorySelectionAutoSizeMVPDialogFragment()
        }
    }
}
