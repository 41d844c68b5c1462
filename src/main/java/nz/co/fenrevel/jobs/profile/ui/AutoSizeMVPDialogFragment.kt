/*
 * Hosts a subclass's merge layout inside a shared dialog shell that has a toolbar, a scroll view
 * and an optional bottom button bar. The shell is inflated in onCreateView and then wired up in
 * onViewCreated. The minimum sizes and the cancel-on-outside-touch flag are set by subclasses and
 * applied later in the lifecycle. A "hideNavigation" argument hides the toolbar and button bar,
 * removes the scroll view's margins and makes dismissDialog do nothing.
 */
package nz.co.fenrevel.jobs.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.widget.ButtonBarLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dialog.ProgressDialogFragment
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPPresenterDialogFragment
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.common.util.FragmentUtil
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.jobs.profile.R

/**
 * Dialog fragment that automatically determines height while adhering to any minimum height constraints.
 * Has a Toolbar and optional bottom buttons.
 */
abstract class AutoSizeMVPDialogFragment<P : MVPPresenter<V>, V : MVPView, C : DaggerComponent>
    : MVPPresenterDialogFragment<P, V, C>() {

    protected fun setMinimumHeight(minimumHeight: Int) {
        this.minimumHeight = minimumHeight
    }

    protected fun setMinimumWidth(minimumWidth: Int) {
        this.minimumWidth = minimumWidth
    }

    protected fun setCanCancelDialog(canCancelDialog: Boolean) {
        this.canCancelDialog = canCancelDialog
    }

    /**
     * A negative value means the dimension resource is used, so the setters must run before
     * onCreateView to have any effect.
     */
    private var minimumHeight = -1
    private var minimumWidth = -1
    private var canCancelDialog: Boolean = false
    /**
     * Read from the arguments in onCreateView; it stays false when the key is missing.
     */
    private var hideNavigation: Boolean = false

    /**
     * Theme 0 here leaves theme selection to the getTheme override.
     */
    init {
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    private fun isLargeScreen(): Boolean = resources.getBoolean(R.bool.device_wide_tall)

    /**
     * A true device_wide_tall flag gives the dialog overlay; otherwise the full AppCompat overlay
     * is used.
     */
    override fun getTheme(): Int {
        return if (isLargeScreen()) R.style.ThemeOverlay_AppCompat_Dialog else R.style.ThemeOverlay_AppCompat
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Resizing for the soft keyboard keeps the content and bottom buttons reachable while
        // typing.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        arguments?.apply {
            hideNavigation = getBoolean("hideNavigation")
        }

        val dialogFragmentView = inflater.inflate(R.layout.dialog_fragment_auto_size, container, false)
        dialogFragmentView?.apply {
            val fragment = this@AutoSizeMVPDialogFragment
            // Inside apply, the bare minimumWidth and minimumHeight are the inflated View's
            // properties, while fragment.* reads the values set by the subclass.
            minimumWidth = if (fragment.minimumWidth < 0) resources.getDimension(R.dimen.auto_size_dialog_min_width).toInt() else fragment.minimumWidth
            minimumHeight = if (fragment.minimumHeight < 0) resources.getDimension(R.dimen.auto_size_dialog_min_height).toInt() else fragment.minimumHeight
            // The subclass's merge layout is attached directly into contentViewGroup.
            inflater.inflate(getMergeLayoutRes(), findViewById<ConstraintLayout>(R.id.contentViewGroup), true)
        }

        return dialogFragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(R.id.toolbar).visibility = if (hideNavigation) View.GONE else View.VISIBLE
        // The keyboard is hidden before dismissing; dismissDialog still does nothing when
        // navigation is hidden.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            KeyboardUtil.hideKeyboard(requireActivity(), requireView().findViewById<Toolbar>(R.id.toolbar))
            dismissDialog()
        }
        // Without a toolbar, the top margin reserved for it is removed from the scroll view.
        if (hideNavigation) {
            val params: FrameLayout.LayoutParams = (requireView().findViewById<NestedScrollView>(R.id.scrollview)
                .layoutParams as FrameLayout.LayoutParams)
            params.topMargin = 0
            requireView().findViewById<NestedScrollView>(R.id.scrollview).layoutParams = params
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This is applied here, so setCanCancelDialog must be called before onActivityCreated.
        dialog?.setCanceledOnTouchOutside(canCancelDialog)
    }

    protected fun showProgressDialog(message: String = getString(R.string.please_wait), tag: String = "dialog_progress") {
        ProgressDialogFragment.show(this, null, message, false, tag)
    }

    /**
     * The default tag matches showProgressDialog's default; the lookup is skipped when the
     * fragment is not added, and the fragment found is assumed to be a DialogFragment.
     */
    protected fun hideProgressDialog(tag: String = "dialog_progress") {
        if (FragmentUtil.isAdded(this)) {
            val dialog = requireFragmentManager().findFragmentByTag(tag)
            dialog?.let {
                (it as DialogFragment).dismiss()
            }
        }
    }

    /**
     * This uses requireView, so it must be called after the view exists, for example from
     * onViewCreated onward.
     */
    protected fun setButtons(
        positiveButtonText: CharSequence,
        positiveButtonOnClickListener: View.OnClickListener?,
        negativeButtonText: CharSequence? = null,
        negativeButtonOnClickListener: View.OnClickListener? = null
    ) {
        requireView().findViewById<MaterialButton>(R.id.positiveButton).text = positiveButtonText
        requireView().findViewById<MaterialButton>(R.id.positiveButton).setOnClickListener(positiveButtonOnClickListener)
        // The negative button is changed only when text is given; otherwise its visibility is left
        // as the layout has it.
        if (negativeButtonText != null) {
            requireView().findViewById<Button>(R.id.negativeButton).setOnClickListener(negativeButtonOnClickListener)
            requireView().findViewById<Button>(R.id.negativeButton).text = negativeButtonText
            requireView().findViewById<Button>(R.id.negativeButton).visibility = View.VISIBLE
        }
        // With hideNavigation, the bar and separator are hidden and the scroll view's bottom
        // margin becomes 0; otherwise the margin equals the bar height so content is not covered.
        val marginLayout = if (hideNavigation) View.GONE else View.VISIBLE
        val heightLayout = if (hideNavigation) 0 else
            resources.getDimension(R.dimen.auto_size_dialog_bottom_bar_layout_height).toInt()

        val params: FrameLayout.LayoutParams = (requireView().findViewById<NestedScrollView>(R.id.scrollview))
            .layoutParams as FrameLayout.LayoutParams
        params.bottomMargin = heightLayout
        requireView().findViewById<NestedScrollView>(R.id.scrollview).layoutParams = params
        requireView().findViewById<View>(R.id.separator).visibility = marginLayout
        requireView().findViewById<ButtonBarLayout>(R.id.bottomButtonLayout).visibility = marginLayout
    }

    override fun onStart() {
        super.onStart()
        // The animations are set again on every start of the dialog.
        dialog?.window?.setWindowAnimations(R.style.AutoSizeDialogAnimation)
    }

    /**
     * Has no effect while hideNavigation is true.
     */
    fun dismissDialog() {
        if (!hideNavigation) {
            dismiss()
        }
    }

    protected abstract fun getMergeLayoutRes(): Int

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
