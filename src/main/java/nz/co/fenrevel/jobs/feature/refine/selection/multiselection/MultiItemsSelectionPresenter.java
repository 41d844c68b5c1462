/*
 * Drives a selection list for one level of a tree of selectable items. updateDisplayableItems
 * stores the level's items, the flat map of every item and the two flags, then passes them to the
 * view, and the later calls read that stored state. A tap either opens a child level through the
 * view or toggles the tapped row. When auto selection is on and a selection list touches nothing
 * in this level, the presenter toggles the first row itself. Call updateDisplayableItems before
 * the other methods, because until then the flat map is null and the item list is empty.
 */
package nz.co.fenrevel.jobs.feature.refine.selection.multiselection;

import android.os.Bundle;

import icepick.Icepick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.jobs.data.BaseSelectableItem;

public class MultiItemsSelectionPresenter extends MVPPresenter<MultiItemsSelectionPresenter.MultiItemsSelectionView> {

    private boolean disallowMultiItemsSelection;
    private boolean isAutoSelectionAllowed;
    /**
     * Stays null until updateDisplayableItems runs, and is only forwarded to the view when
     * drilling into children.
     */
    private HashMap<String, BaseSelectableItem> flatMapOfAllItems;
    private ArrayList<BaseSelectableItem> items = new ArrayList<>();

    @Override public void onDestroy() {
    }

    @Override
    public void onRestoreState(Bundle savedState) {
        super.onRestoreState(savedState);
        Icepick.restoreInstanceState(this, savedState);
    }

    @Override
    public void onSaveState(Bundle outState) {
        super.onSaveState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    public void updateDisplayableItems(HashMap<String, BaseSelectableItem> flatMapOfAllItems,
                                       ArrayList<BaseSelectableItem> items,
                                       boolean disallowMultiItemsSelection,
                                       boolean isAutoSelectionAllowed) {
        this.flatMapOfAllItems = flatMapOfAllItems;
        this.items = items;
        this.disallowMultiItemsSelection = disallowMultiItemsSelection;
        this.isAutoSelectionAllowed = isAutoSelectionAllowed;

        getView().updateDisplayableItems(flatMapOfAllItems, items, disallowMultiItemsSelection);
    }

    /**
     * With auto selection on, the first row is toggled with isFromAutoSelection true when the list
     * is empty or none of its items is in this level or is a direct child of an item here. In
     * every other case the view gets the list unchanged.
     */
    public void updateSelectedItemCheckedState(ArrayList<BaseSelectableItem> selectedItems) {
        if (isAutoSelectionAllowed) {
            if (isAnyItemSelected(selectedItems)) {
                getView().updateSelectedItems(selectedItems);
            }
            else {
                getView().toggleItemSelection(0, true);
            }
        }
        else {
            getView().updateSelectedItems(selectedItems);
        }
    }

    /**
     * position indexes the stored items list, so it must come from the list last passed to the
     * view.
     */
    public void displayChildrenOrToggleSelectionForItemAt(int position) {
        BaseSelectableItem selectedItem = items.get(position);
        if (selectedItem.hasChildren()) {
            ArrayList childSelectableItems = selectedItem.getChildSelectableItems();
            getView().displayChildItems(selectedItem, flatMapOfAllItems, childSelectableItems, disallowMultiItemsSelection);
        }
        else {
            getView().toggleItemSelection(position, false);
        }
    }

    private boolean isAnyItemSelected(ArrayList<BaseSelectableItem> selectedItems) {
        for (BaseSelectableItem selectedItem : selectedItems) {
            if (items.contains(selectedItem) || isAnyOfSubItemsSelected(selectedItem)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Looks only one level down, so a match among grandchildren is not found. The lookup uses
     * contains, so item equality decides the match.
     */
    private boolean isAnyOfSubItemsSelected(BaseSelectableItem selectedItem) {
        boolean result = false;
        for (BaseSelectableItem item : items) {
            if (item.getChildSelectableItems() != null) {
                if (item.getChildSelectableItems().contains(selectedItem)) {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }

    interface MultiItemsSelectionView extends MVPView {

        void updateDisplayableItems(Map<String, BaseSelectableItem> flatMapOfAllItems, ArrayList<BaseSelectableItem> items, boolean disallowMultiItemsSelection);

        void toggleItemSelection(int pos, boolean isFromAutoSelection);

        void updateSelectedItems(ArrayList<BaseSelectableItem> selectedItems);

        void displayChildItems(BaseSelectableItem selectedItem, HashMap<String, BaseSelectableItem> flatMapOfAllItems, ArrayList<BaseSelectableItem> childSelectableItems, boolean disallowMultiItemsSelection);
    }
}
