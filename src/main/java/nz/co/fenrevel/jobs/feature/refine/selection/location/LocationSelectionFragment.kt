/*
 * Shows a bottom-sheet multi-selection of regions for refining a search, and reports each change
 * to the target fragment. newInstance stores the search parameter and info as arguments, and
 * onActivityCreated passes them to the base class. The presenter's region map arrives in
 * updateLocalities, which puts an "All New Zealand" region with id 100 in front and builds a flat
 * lookup before calling updateItems. A selection that is not automatic closes the sheet after the
 * presenter, listener and back control are updated.
 */
package nz.co.fenrevel.jobs.feature.refine.selection.location

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import javax.inject.Inject
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.dagger.locationSelectionComponent
import nz.co.fenrevel.jobs.data.BaseSelectableItem
import nz.co.fenrevel.jobs.data.location.Region
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo
import nz.co.fenrevel.jobs.feature.refine.selection.base.BaseSelectionBottomSheetDialogFragment
import nz.co.fenrevel.jobs.feature.refine.selection.base.BaseSelectionPresenter
import nz.co.fenrevel.jobs.feature.refine.selection.location.di.LocationSelectionComponent
import nz.co.fenrevel.jobs.feature.refine.selection.multiselection.model.MultiSelectionDialogParams
import nz.co.fenrevel.wrapper.model.SearchParameter

class LocationSelectionFragment :
    BaseSelectionBottomSheetDialogFragment<LocationSelectionComponent>(),
    LocationSelectionPresenter.LocationSelectionView {

    /**
     * Set in onAttach from the target fragment and used on every selection change.
     */
    lateinit var listener: OnSelectedItemsChangeListener

    @Inject
    lateinit var presenter: LocationSelectionPresenter

    companion object {
        @JvmStatic
        fun newInstance(
            searchParameter: SearchParameter,
            searchInfo: SearchInfo
        ): LocationSelectionFragment = LocationSelectionFragmentArgumentsBuilder(
            searchParameter,
            searchInfo
        ).buildFragment()
    }

    /**
     * A target fragment that does not implement the listener fails here, and the exception carries
     * its name in the message.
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
                    " must implement LocationSelectionFragment.OnSelectedItemsChangeListener"
                )
            )
        }
    }

    /**
     * Suppressed because this calls the base's overload that takes the search parameter and info
     * read from the arguments, rather than the overridden method.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState, searchParameter, searchInfo)
    }

    override fun updateLocalities(regions: Map<String, Region>) {
        // The same "All New Zealand" region is used at the top of the list and in the flat map
        val allNewZealandRegion = Region(
            100,
            getString(R.string.all_newzealand)
        )
        // For regions {"1": R1, "2": R2}, parents becomes [All New Zealand, R1, R2].
        val parents = ArrayList<Region>(regions.values).apply {
            add(0, allNewZealandRegion)
        }

        // A new map is built so the caller's map is not changed; insertion order keeps the given
        // regions first and the synthetic entry last.
        val flatLocations = LinkedHashMap<String, Region>().apply {
            putAll(regions)

            // The key matches getAllItemsId, so the top row looks up this entry; a region already
            // keyed "100" would be replaced here.
            this["100"] = allNewZealandRegion
        }

        updateItems(
            MultiSelectionDialogParams(
                flatLocations,
                parents,
                R.string.all_districts_selected,
                R.plurals.selected_districts,
                getString(R.string.locationSelectionDialogTitle),
                true,
                true
            )
        )
    }

    /**
     * Kept as a string so it can serve as a map key; getSelectedItems converts it back to the Int
     * region id.
     */
    override fun getAllItemsId(): String = "100"

    override fun getAllSubItemsStringRes(): Int = R.string.all_sub_locations

    override fun getSelectedItems(): ArrayList<BaseSelectableItem> {
        val selectedItems = super.getSelectedItems()

        // An empty selection is reported as the single All New Zealand region, so callers never
        // receive an empty list.
        if (selectedItems.isEmpty()) {
            selectedItems.add(
                Region(
                    getAllItemsId().toInt(),
                    getString(R.string.all_newzealand)
                )
            )
        }

        return selectedItems
    }

    override fun onSelectedItemsChanged(
        selectedItems: ArrayList<BaseSelectableItem>,
        isAutomaticSelection: Boolean
    ) {
        presenter.onSelectedItemsChanged(selectedItems)
        listener.onChangeSelectedLocations(selectedItems)
        toggleBackCta()

        // Only selections not flagged as automatic close the sheet; automatic ones update the
        // presenter and listener but leave it open.
        if (!isAutomaticSelection) {
            dismiss()
        }
    }

    /**
     * Gives the base the injected presenter as the generic view type; reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    override val selectionPresenter: BaseSelectionPresenter<BaseSelectionPresenter.BaseSelectionView> get() =
        presenter as BaseSelectionPresenter<BaseSelectionPresenter.BaseSelectionView>

    override fun createComponent(): LocationSelectionComponent =
        requireContext().locationSelectionComponent

    override fun inject(component: LocationSelectionComponent?) {
        component?.inject(this)
    }

    /* ----------------------------------------------------------------------------------------------------------
     * Interface to be implemented by the parent view that wants to trigger an event of selected locations change.
     * ---------------------------------------------------------------------------------------------------------- */
    interface OnSelectedItemsChangeListener {
        fun onChangeSelectedLocations(selectedLocations: ArrayList<BaseSelectableItem>)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
