/*
 * Shows a bottom-sheet multi-selection of job categories for refining a search, and reports each
 * change to the target fragment. newInstance stores the search parameter and info as arguments,
 * and onActivityCreated reads them back for the base class. The presenter sends category maps to
 * updateCategories, which adds an "all categories" entry under the root id before calling
 * updateItems. Each change goes to the presenter, then the listener, then the back control
 * refresh.
 */
package nz.co.fenrevel.jobs.feature.refine.selection.category

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import javax.inject.Inject
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.dagger.categorySelectionComponent
import nz.co.fenrevel.jobs.data.BaseSelectableItem
import nz.co.fenrevel.jobs.data.category.Category
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo
import nz.co.fenrevel.jobs.feature.refine.selection.base.BaseSelectionBottomSheetDialogFragment
import nz.co.fenrevel.jobs.feature.refine.selection.base.BaseSelectionPresenter
import nz.co.fenrevel.jobs.feature.refine.selection.category.di.CategorySelectionComponent
import nz.co.fenrevel.jobs.feature.refine.selection.multiselection.model.MultiSelectionDialogParams
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager
import nz.co.fenrevel.wrapper.model.SearchParameter

class CategorySelectionFragment :
    BaseSelectionBottomSheetDialogFragment<CategorySelectionComponent>(),
    CategorySelectionPresenter.CategorySelectionView {

    /**
     * Set in onAttach from the target fragment and used on every selection change, so the target
     * must be set before the fragment attaches.
     */
    lateinit var listener: OnSelectedItemsChangeListener

    @Inject
    lateinit var presenter: CategorySelectionPresenter

    companion object {
        @JvmStatic
        fun newInstance(
            searchParameter: SearchParameter,
            searchInfo: SearchInfo
        ): CategorySelectionFragment = CategorySelectionFragmentArgumentsBuilder(
            searchParameter,
            searchInfo
        ).buildFragment()
    }

    /**
     * The target fragment must implement OnSelectedItemsChangeListener; if the cast fails, the
     * exception is thrown again with the target's name in the message.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = targetFragment as OnSelectedItemsChangeListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                String.format(
                    "%s %s",
                    targetFragment.toString(),
                    " must implement CategorySelectionFragment.OnSelectedItemsChangeListener"
                )
            )
        }
    }

    /**
     * Lint would flag this because the same-signature super is not called; instead this calls the
     * base's overload that also takes the search parameter and info, and those argument getters
     * throw IllegalStateException if the values are absent.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState, searchParameter, searchInfo)
    }

    override fun onSelectedItemsChanged(
        selectedItems: ArrayList<BaseSelectableItem>,
        isAutomaticSelection: Boolean
    ) {
        // The presenter is told first, then the target fragment, then the back control is
        // refreshed; unlike the location sheet, this one stays open.
        presenter.onSelectedItemsChanged(selectedItems)
        listener.onChangeSelectedCategories(selectedItems)
        toggleBackCta()
    }

    /**
     * Updates the selectable items with the parent categories and all their sub categories.
     */
    override fun updateCategories(
        flatCategories: HashMap<String, Category>,
        categories: Map<String, Category>
    ) {
        //Special manually-created category to add to the top level of the selected categories and
        //categories so the selection view can show "All [x] categories" easier, even if all
        //categories are selected automatically.
        val allCategory = Category(getAllItemsId(), getString(R.string.all_categories))

        // The synthetic entry goes in at index 0 so it heads the list; for categories {a, b},
        // parents becomes [All, a, b].
        val parents = ArrayList<Category>(categories.values).apply { add(0, allCategory) }

        // Changes the caller's map: the root id, which the synthetic entry also uses, now maps to
        // a category built from the full top-level map, so the "all" row looks up this entry.
        flatCategories[CategoriesManager.JOBS_ROOT_CATEGORY] =
            Category(
                CategoriesManager.JOBS_ROOT_CATEGORY,
                getString(R.string.all_categories),
                categories
            )

        updateItems(
            MultiSelectionDialogParams(
                flatCategories,
                parents,
                R.string.all_sub_categories_selected,
                R.plurals.selected_sub_categories,
                getString(R.string.categorySelectionDialogTitle),
                false
            )
        )
    }

    /**
     * Gives the base the injected presenter as the generic view type; reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    override val selectionPresenter: BaseSelectionPresenter<BaseSelectionPresenter.BaseSelectionView> get() =
        presenter as BaseSelectionPresenter<BaseSelectionPresenter.BaseSelectionView>

    override fun getSelectedItems(): ArrayList<BaseSelectableItem> {
        val selectedItems = super.getSelectedItems()

        // An empty selection is reported as the single all-categories item, so callers never
        // receive an empty list.
        if (selectedItems.isEmpty()) {
            selectedItems.add(Category(getAllItemsId(), getString(R.string.all_categories)))
        }

        return selectedItems
    }

    override fun createComponent(): CategorySelectionComponent =
        requireContext().categorySelectionComponent

    override fun inject(component: CategorySelectionComponent?) {
        component?.inject(this)
    }

    override fun getAllItemsId(): String = CategoriesManager.JOBS_ROOT_CATEGORY
    override fun getAllSubItemsStringRes(): Int = R.string.all_sub_categories

    /* ----------------------------------------------------------------------------------------------------------
     * Interface to be implemented by the parent view that wants to trigger an event of selected categories change.
     * ---------------------------------------------------------------------------------------------------------- */

    interface OnSelectedItemsChangeListener {
        fun onChangeSelectedCategories(selectedCategories: ArrayList<BaseSelectableItem>)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
