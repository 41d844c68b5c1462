/*
 * A bottom sheet base class for item selection that connects a presenter to a child
 * MultiItemsSelectionFragment. Subclasses supply the presenter and the "all items" id. They also
 * call the onActivityCreated overload with the parameter and search info. The presenter is bound,
 * fed the search info and asked to load; its results arrive through updateItems, which adds the
 * child fragment once. The back and reset buttons are shown or hidden from the child back stack
 * and the presenter's current selection.
 */
package nz.co.fenrevel.jobs.feature.refine.selection.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.fragment_items_selection.*
import nz.co.fenrevel.common.dagger.DaggerCallback
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.fragment.DaggerFragmentDelegate
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.data.BaseSelectableItem
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo
import nz.co.fenrevel.jobs.feature.refine.selection.multiselection.MultiItemsSelectionFragment
import nz.co.fenrevel.jobs.feature.refine.selection.multiselection.model.MultiSelectionDialogParams
import nz.co.fenrevel.jobs.ui.dialog.generic.BottomSheetDialogFragmentWithHeight
import nz.co.fenrevel.wrapper.model.SearchParameter
import timber.log.Timber

abstract class BaseSelectionBottomSheetDialogFragment<C : DaggerComponent> :
    BottomSheetDialogFragmentWithHeight(),
    DaggerCallback<C>,
    BaseSelectionPresenter.BaseSelectionView,
    MultiItemsSelectionFragment.Callback {

    /**
     * The delegate is keyed by the concrete subclass name and drives Dagger setup through onAttach
     * and teardown through onDestroy.
     */
    private val daggerFragmentDelegate = DaggerFragmentDelegate<C>(this::class.java.simpleName, this, this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        daggerFragmentDelegate.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_items_selection, container, false)
    }

    /**
     * Call order matters here: the view is bound before the search info is passed, and loadItems
     * runs last. This way the presenter can call back into this view during loading.
     */
    fun onActivityCreated(
        savedInstanceState: Bundle?,
        searchParameter: SearchParameter,
        searchInfo: SearchInfo
    ) {
        super.onActivityCreated(savedInstanceState)
        selectionPresenter.bindView(this)
        selectionPresenter.updateSearchInfo(searchParameter, searchInfo)
        selectionPresenter.loadItems()
        backCta.setOnClickListener { childFragmentManager.popBackStack() }
        doneCta.setOnClickListener { dismiss() }
        // Reset passes an empty selection with true, then clears the child list. The reset button
        // hides only when the tagged child is a MultiItemsSelectionFragment.
        resetCta.setOnClickListener {
            onSelectedItemsChanged(arrayListOf(), true)
            val currentFragment = childFragmentManager.findFragmentByTag("selection_fragment")
            if (currentFragment is MultiItemsSelectionFragment) {
                currentFragment.onReset()
                it.visibility = View.GONE
            }
        }

        // The buttons are set once now and again on every back stack change.
        toggleBackCta()
        childFragmentManager.addOnBackStackChangedListener {
            toggleBackCta()
        }
    }

    /**
     * The child fragment is created only when no fragment is tagged "selection_fragment". Later
     * calls leave the existing child in place, ignore params and only hide loading.
     */
    fun <T : BaseSelectableItem> updateItems(params: MultiSelectionDialogParams<T>) {
        val currentFragment = childFragmentManager.findFragmentByTag("selection_fragment")
        if (currentFragment == null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(
                getFragmentContainerResId(),
                MultiItemsSelectionFragment.newInstance(params),
                "selection_fragment"
            )

            transaction.commit()
        }
        hideLoading()
    }

    override fun onDestroy() {
        // The delegate's onDestroy is skipped while the activity is being recreated for a
        // configuration change. The presenter is unbound either way.
        if(requireActivity().isChangingConfigurations == false)
            daggerFragmentDelegate.onDestroy(requireActivity())

        selectionPresenter.unbindView(this)
        super.onDestroy()
    }

    abstract fun getAllItemsId(): String

    open fun toggleBackCta() {
        val hasBackStack = (childFragmentManager.backStackEntryCount > 0)
        // A selection whose first item has the all-items id counts as no selection. For example,
        // [all] hides reset, while [itemA] on the root screen shows it.
        val hasSelection =  getSelectedItems().size > 0 && getSelectedItems()[0].id != getAllItemsId()

        backCta.visibility = when {
            hasBackStack -> View.VISIBLE
            else -> View.GONE
        }

        resetCta.visibility = when {
            !hasBackStack && hasSelection -> View.VISIBLE
            else -> View.GONE
        }
    }


    override fun showLoading() {
        loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loadingView.visibility = View.GONE
    }

    /**
     * The error is only logged and loading hidden; no dialog is shown.
     */
    override fun showErrorDialog(throwable: Throwable) {
        Timber.e(throwable, "Error loading categories")
        hideLoading()
    }

    override fun getSelectedItems(): ArrayList<BaseSelectableItem> = selectionPresenter.selectedItems

    override fun setTitle(title: String?) {
        sheetDialogTitle.text = title
    }

    /**
     * Subclasses provide the presenter. It holds the selection that getSelectedItems and
     * toggleBackCta read.
     */
    abstract val selectionPresenter: BaseSelectionPresenter<BaseSelectionPresenter.BaseSelectionView>

    override fun getFragmentContainerResId(): Int = R.id.fragmentContainer

}
