/*
 * A dialog that lets the user drill down through a tree of MultiLevelItem and pick one leaf. Each
 * level is a SelectionFragment held in the child fragment manager, with one back-stack entry per
 * level. The presenter fills the first level through showContent, which clears the stack first.
 * Clicking a parent pushes its children as a new level, and clicking a leaf reports it to the
 * subclass through onItemSelected and closes the dialog. Both the toolbar button and the hardware
 * back key go back one level, or close the dialog at the top level; the navigation icon follows
 * the stack depth.
 */
package nz.co.fenrevel.jobs.profile.feature.selection

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import javax.inject.Inject
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.BaseJobsProfileComponent
import nz.co.fenrevel.jobs.profile.dagger.getBaseJobsProfileComponent
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.feature.selection.MultiLevelSelectionPresenter.MultiLevelSelectionView
import nz.co.fenrevel.jobs.profile.feature.selection.SelectionAdapter.OnItemClickListener
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem
import nz.co.fenrevel.jobs.profile.ui.AutoSizeMVPDialogFragment

abstract class MultiLevelSelectionAutoSizeMVPDialogFragment<P : MultiLevelSelectionPresenter> :
    AutoSizeMVPDialogFragment<P, MultiLevelSelectionView, BaseJobsProfileComponent>(), MultiLevelSelectionView, OnItemClickListener {

    @Inject
    lateinit var errorManager: JobsProfileErrorManager

    /**
     * Shown as the toolbar title once the activity is created.
     */
    @get:StringRes
    protected abstract val titleStringRes: Int

    override fun getMVPView(): MultiLevelSelectionView = this

    override fun getMergeLayoutRes(): Int =
        R.layout.merge_multi_level_selection

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // getDimension returns pixels as a Float, and toInt truncates any fraction.
        setMinimumWidth(resources.getDimension(R.dimen.multi_level_auto_size_dialog_min_width).toInt())
        setMinimumHeight(resources.getDimension(R.dimen.multi_level_auto_size_dialog_min_height).toInt())
        setCanCancelDialog(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's navigation button shares the same back logic as the hardware back key.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<Toolbar>(R.id.toolbar).setTitle(titleStringRes)
        // For the back key, the down event returns false and the up event with repeatCount 0 is
        // consumed, so one press calls onBackPressed once and the dialog's default back handling
        // is skipped; all other keys return false.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP && event.repeatCount == 0) {
                    onBackPressed()
                    return@OnKeyListener true
                }
            }
            false
        })
        // The view and child fragment manager exist by now, which showContent needs when the
        // presenter calls it.
        presenter.showItems()
    }

    override fun onItemClicked(item: MultiLevelItem) {
        if (item.hasChildren()) {
            // The children are copied into an ArrayList, the type newInstance takes.
            replaceFragment(SelectionFragment.newInstance(ArrayList(item.children!!)))
        } else {
            // The subclass is called before the dialog is dismissed.
            onItemSelected(item)
            dismissDialog()
        }
    }

    override fun hideLoadingView() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    override fun showContent(items: List<MultiLevelItem>) {
        // Popping inclusively with a null name removes every level, so a repeated showContent
        // starts over from the top.
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        replaceFragment(SelectionFragment.newInstance(ArrayList(items)))
        // popBackStack is asynchronous, so the count replaceFragment just read may still include
        // the old levels; the top-level icon is set here directly.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.vd_jobs_navigation_icon)
    }

    override fun showError(throwable: Throwable) {
        // Requires the host activity to be a BaseFenreVelActivity; any other host makes this cast
        // throw.
        errorManager.handleError<Any>(activity as BaseFenreVelActivity, throwable)
    }

    protected abstract fun onItemSelected(multiLevelItem: MultiLevelItem)

    private fun onBackPressed() {
        val childFragmentManager = childFragmentManager
        // One entry means only the top level is shown, and zero means no content has arrived yet;
        // either way back closes the dialog.
        if (childFragmentManager.backStackEntryCount <= 1) {
            dismissDialog()
        } else {
            // The icon is set for the count after the pop. For example, with 3 entries it is set
            // for 2 and shows the back arrow; with 2 entries it is set for 1 and shows the
            // navigation icon.
            invalidateNavigationIcon(childFragmentManager.backStackEntryCount - 1)
            getChildFragmentManager().popBackStack()
        }
    }

    /**
     * Depths of 1 or less get the top-level navigation icon, and deeper levels get the back arrow.
     */
    private fun invalidateNavigationIcon(newBackStackEntryCount: Int) {
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(
            if (newBackStackEntryCount <= 1) {
                R.drawable.vd_jobs_navigation_icon
            } else {
                R.drawable.vd_back
            },
        )
    }

    private fun replaceFragment(fragment: Fragment) {
        val childFragmentManager = childFragmentManager
        // The count changes only when the transaction runs, so the new depth is given as count +
        // 1. For example, going from the top level (1 entry) to 2 shows the back arrow.
        invalidateNavigationIcon(childFragmentManager.backStackEntryCount + 1)
        val ft = getChildFragmentManager().beginTransaction()
        ft.replace(R.id.fragmentContainer, fragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // Each level gets its own entry, which onBackPressed pops one at a time.
        ft.addToBackStack(null)
        ft.commit()
    }

    override fun createComponent(): BaseJobsProfileComponent =
        getBaseJobsProfileComponent()
}
