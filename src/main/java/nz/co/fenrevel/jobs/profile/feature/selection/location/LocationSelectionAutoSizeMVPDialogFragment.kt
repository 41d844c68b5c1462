/*
 * A dialog that lets the user pick a location from a multi-level list and reports the choice to
 * the fragment that opened it. The companion's show creates the dialog, sets the caller as its
 * target fragment and shows it with the caller's fragment manager. onCreate insists that target
 * implements OnLocationSelectedListener, and onItemSelected hands each selected item to it. inject
 * supplies the analytics logger and the presenter exposed through getPresenter.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.location

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import javax.inject.Inject

import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.BaseJobsProfileComponent
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.feature.selection.MultiLevelSelectionAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem

class LocationSelectionAutoSizeMVPDialogFragment : MultiLevelSelectionAutoSizeMVPDialogFragment<LocationSelectionPresenter>() {

    @Inject
    lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    /**
     * Non-null after onCreate, since onCreate throws when the target does not implement the
     * interface.
     */
    private var listener: OnLocationSelectedListener? = null

    @Inject
    internal lateinit var presenter: LocationSelectionPresenter

    override fun getPresenter(): LocationSelectionPresenter = presenter

    override val titleStringRes: Int
        get() = R.string.title_location

    interface OnLocationSelectedListener {
        fun onLocationSelected(item: MultiLevelItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A local copy lets the `is` check smart-cast; a null target fails it as well and throws.
        val targetFragment = targetFragment
        if (targetFragment is OnLocationSelectedListener) {
            listener = targetFragment
        } else {
            throw ClassCastException(targetFragment.toString() + " must implement " + OnLocationSelectedListener::class.java.name)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only logged when the dialog is first created, not when it is restored with a saved
        // bundle.
        if (savedInstanceState == null) {
            analyticsLogger.sendOpenScreenEvent("profilePickLocation")
        }
    }

    override fun onItemSelected(multiLevelItem: MultiLevelItem) {
        listener?.onLocationSelected(multiLevelItem)
    }

    /**
     * If component is null no injection happens, and the lateinit fields stay unset.
     */
    override fun inject(component: BaseJobsProfileComponent?) {
        component?.inject(this)
    }

    companion object {

        fun show(fragment: Fragment, tag: String) {
            val dialogFragment = newInstance()
            // Has to be set before show, because onCreate reads the listener from this target.
            dialogFragment.setTargetFragment(fragment, 0)
            // Throws IllegalStateException when the caller is not attached to a fragment manager.
            dialogFragment.show(fragment.requireFragmentManager(), tag)
        }

        private fun newInstance(): LocationSelectionAutoSizeMVPDialogFragment {
            return LocationSelectionAutoSizeMVPDialogFragment()
        }
    }
}
