/*
 * Lists selectable items in a RecyclerView and tracks which are selected: row 0 stands for a whole
 * level, and later rows are plain selectable children or groups with children of their own.
 * getItemViewType picks the row kind, onCreateViewHolder the layout, and onBindViewHolder draws
 * checkboxes and group summaries from allSelectedItems. toggleItemSelection edits that list so
 * selecting an item drops its selected ancestors, and for row 0 its descendants, and folds a full
 * set of siblings into their parent, resolving ids through flatMapOfAllItems.
 */
package nz.co.fenrevel.jobs.feature.refine.selection.multiselection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.data.BaseSelectableItem;

public class MultiItemsSelectionAdapter extends CustomRecyclerAdapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<BaseSelectableItem> items;
    /**
     * Selection state, tested with contains and changed with remove and removeAll, so it depends
     * on BaseSelectableItem equality; getAllSelectedItems hands out this same list.
     */
    private final ArrayList<BaseSelectableItem> allSelectedItems = new ArrayList<>();
    /**
     * Every item keyed by id, used to go from a parent id down to its children and from an item up
     * through getParentId to its ancestors.
     */
    private final Map<String, BaseSelectableItem> flatMapOfAllItems;
    private int selectedSubItemsPluralsRes;
    private int allSubItemsSelectedStringRes;
    /**
     * When true, each toggle clears the selection first, so one item stays selected at a time, and
     * rows use the single-choice layout.
     */
    private boolean disallowMultiItemsSelection;

    public MultiItemsSelectionAdapter(Context context, Map<String, BaseSelectableItem> flatMapOfAllItems,
                                      ArrayList<BaseSelectableItem> items,
                                      int allSubItemsSelectedStringRes,
                                      int selectedSubItemsPluralsRes, boolean disallowMultiItemsSelection) {
        this.context = context;
        this.flatMapOfAllItems = flatMapOfAllItems;
        this.items = items;
        this.allSubItemsSelectedStringRes = allSubItemsSelectedStringRes;
        this.selectedSubItemsPluralsRes = selectedSubItemsPluralsRes;
        this.disallowMultiItemsSelection = disallowMultiItemsSelection;
    }

    /**
     * Types 0 and 2 both become checkbox rows, so the parent row and leaf children look alike;
     * type 1 becomes a group row. Any other type throws.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
            case 2:
                int layoutResource = disallowMultiItemsSelection
                        ? R.layout.recycler_view_item_selectable_single
                        : R.layout.recycler_view_item_selectable_multiple;
                return new SelectableItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResource, parent, false));
            case 1:
                return new GroupItemViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycler_view_item_group, parent, false));
            default:
                throw new IllegalStateException("Failed to create view holder for item");
        }
    }

    /**
     * Every row gets its title; checkbox rows then mirror membership in allSelectedItems, while
     * group rows summarise the selection beneath them.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        BseItemViewHolder baseHolder = (BseItemViewHolder) holder;
        BaseSelectableItem item = items.get(position);
        baseHolder.titleTextView.setText(item.getDisplayString());
        switch (getItemViewType(position)) {
            case 0:
            case 2:
                SelectableItemViewHolder selectableItemViewHolder = (SelectableItemViewHolder) baseHolder;
                CompoundButton statusCheckBox = selectableItemViewHolder.statusCheckBox;
                // The listener is dropped before setChecked, so restoring state on a recycled row
                // cannot fire a listener it carried from earlier use.
                statusCheckBox.setOnCheckedChangeListener(null);
                if (allSelectedItems.contains(item)) {
                    statusCheckBox.setChecked(true);
                } else {
                    statusCheckBox.setChecked(false);
                }
                // Checkbox clicks are forwarded to the row view, so they go through the same row
                // click handling as a tap elsewhere on the row.
                statusCheckBox.setOnClickListener((view) -> holder.itemView.performClick());
                break;
            case 1:
                GroupItemViewHolder groupItemViewHolder = (GroupItemViewHolder) baseHolder;
                ImageView statusImageView = groupItemViewHolder.statusImageView;
                TextView subtitleTextView = groupItemViewHolder.subtitleTextView;
                // A selected group shows the full icon and the all-selected text; otherwise the
                // number of selected children and grandchildren picks partial or empty.
                if (allSelectedItems.contains(item)) {
                    statusImageView.setImageResource(R.drawable.ic_selected);
                    subtitleTextView.setText(allSubItemsSelectedStringRes);
                    baseHolder.titleTextView.setTextAppearance(context, R.style.Text_14sp_Bold);
                } else {
                    int selectedSubItems = getChildSelectedItems(item);
                    if (selectedSubItems > 0) {
                        statusImageView.setImageResource(R.drawable.ic_partially_selected);
                        // Example: one selected descendant shows its own display string; three
                        // show the plural string formatted with 3, the count passed once for the
                        // plural form and once as the argument.
                        if (selectedSubItems == 1) {
                            String childSelectedItem = getChildSelectedItem(item);
                            subtitleTextView.setText(childSelectedItem);
                        } else {
                            String selectedSubItemsString = context.getResources().getQuantityString(selectedSubItemsPluralsRes, selectedSubItems, selectedSubItems);
                            subtitleTextView.setText(selectedSubItemsString);
                        }
                        baseHolder.titleTextView.setTextAppearance(context, R.style.Text_14sp_Bold);
                    } else {
                        statusImageView.setImageDrawable(null);
                        baseHolder.titleTextView.setTextAppearance(context, R.style.Text_14sp);
                        subtitleTextView.setText("");
                    }
                }
                subtitleTextView.setVisibility(StringUtil.isEmpty(subtitleTextView.getText()) ? View.GONE : View.VISIBLE);
                break;
        }
    }

    /**
     * Only the position decides type 0, so the first row is a checkbox row even when its item has
     * children.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            //First row is always the parent item that is selectable
            return 0;
        } else {
            //Children that have children of their own are shown as groups
            return items.get(position).hasChildren() ? 1 : 2;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Reads the row type before changing anything. In single-choice mode the clear comes first, so
     * tapping the already selected item selects it again instead of deselecting it.
     */
    public void toggleItemSelection(int position) {
        int type = getItemViewType(position);
        BaseSelectableItem selectedItem = items.get(position);

        if (disallowMultiItemsSelection) {
            allSelectedItems.clear();
        }

        //If this item is not yet selected
        if (!allSelectedItems.contains(selectedItem)) {
            // Example for a child row: parent P has children A and B with A selected; tapping B
            // removes P and its ancestors, adds B, and the sibling check then swaps A and B for P.
            if (type == 0) {
                //This the case where we select all, so we need to remove children
                // and parent or ancestors
                removeChildrenOfParentItemId(selectedItem.getId());
                // The walk starts at the parent id, removing the parent and every ancestor so no
                // broader selection overlaps the new one.
                removeParentsOfItemId(selectedItem.getParentId());
                //Now add the currently selected items
                allSelectedItems.add(selectedItem);
            } else {
                //Case where we click on a child
                //Remove parents
                removeParentsOfItemId(selectedItem.getParentId());
                //Add to selected list
                allSelectedItems.add(selectedItem);
                //Check if we should  show all selected
                checkAllChildrenOfParentItemIdNotSelected(selectedItem.getParentId());
            }
        } else {
            allSelectedItems.remove(selectedItem);
        }
        //Changed the underlying structure, so just notify that we did change
        notifyDataSetChanged();
    }

    /**
     * Breadth-first walk from the item with the given id through getChildSelectableItems,
     * collecting that item and every descendant for one removeAll. Example: P with children A and
     * B, and A with child A1, collects P, A, B, A1.
     */
    private void removeChildrenOfParentItemId(String parentItemId) {
        ArrayList<BaseSelectableItem> itemsToRemove = new ArrayList<>();
        BaseSelectableItem currentItem = flatMapOfAllItems.get(parentItemId);
        List<BaseSelectableItem> currentItems = new ArrayList<>();
        currentItems.add(currentItem);
        while (!currentItems.isEmpty()) {
            BaseSelectableItem item = currentItems.get(0);
            currentItems.remove(item);
            itemsToRemove.add(item);
            if (item.hasChildren()) {
                ArrayList<BaseSelectableItem> childSelectableItems = item.getChildSelectableItems();
                for (BaseSelectableItem child : childSelectableItems) {
                    currentItems.add(child);
                }
            }
        }
        allSelectedItems.removeAll(itemsToRemove);
    }

    /**
     * Climbs through repeated getParentId lookups until one finds no item, then removes everything
     * collected. Example: given P whose parent R has no parent in the map, P and R both leave the
     * selection.
     */
    private void removeParentsOfItemId(String itemId) {
        ArrayList<BaseSelectableItem> itemsToRemove = new ArrayList<>();
        BaseSelectableItem currentItem = flatMapOfAllItems.get(itemId);
        itemsToRemove.add(currentItem);
        while (currentItem != null) {
            currentItem = flatMapOfAllItems.get(currentItem.getParentId());
            itemsToRemove.add(currentItem);
        }
        allSelectedItems.removeAll(itemsToRemove);
    }

    /**
     * Swaps the given parent's direct children for the parent itself once all of them are
     * selected. An empty id, or any unselected child, ends it with no change; only this one level
     * is checked.
     */
    private void checkAllChildrenOfParentItemIdNotSelected(String parentItemId) {
        if (StringUtil.isEmpty(parentItemId)) {
            return;
        }

        BaseSelectableItem baseSelectableItem = flatMapOfAllItems.get(parentItemId);
        ArrayList<BaseSelectableItem> childSelectableItems = baseSelectableItem.getChildSelectableItems();
        for (BaseSelectableItem child : childSelectableItems) {
            if (!allSelectedItems.contains(child)) {
                return;
            }
        }
        //This was not returned, so we know we have all items selected, so remove the children
        // and replace with parent
        allSelectedItems.removeAll(childSelectableItems);
        BaseSelectableItem currentItem = flatMapOfAllItems.get(parentItemId);
        allSelectedItems.add(currentItem);
    }

    /**
     * Counts selected items among direct children and grandchildren only, skipping null child
     * lists. Example: child A selected, and child B with B1 selected and B2 not, gives 2.
     */
    private int getChildSelectedItems(BaseSelectableItem item) {
        int count = 0;
        ArrayList<BaseSelectableItem> totalChildren = new ArrayList<>();
        ArrayList<BaseSelectableItem> childSelectableItems = item.getChildSelectableItems();
        if (childSelectableItems != null) {
            totalChildren.addAll(childSelectableItems);
            for (BaseSelectableItem child : childSelectableItems) {
                if (child.getChildSelectableItems() != null) {
                    totalChildren.addAll(child.getChildSelectableItems());
                }
            }
        }

        for (BaseSelectableItem child : totalChildren) {
            if (allSelectedItems.contains(child)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the display string of the first selected direct child or grandchild, or "" if there
     * is none.
     */
    private String getChildSelectedItem(BaseSelectableItem item) {
        String itemString = "";
        // The child list is used without a null check; onBindViewHolder only calls this after the
        // count found exactly one, which needs a non-null list.
        for (BaseSelectableItem child : item.getChildSelectableItems()) {
            if (allSelectedItems.contains(child)) {
                itemString = child.getDisplayString();
                break;
            }
            if (child.getChildSelectableItems() != null) {
                for (BaseSelectableItem grandchild : child.getChildSelectableItems()) {
                    if (allSelectedItems.contains(grandchild)) {
                        return grandchild.getDisplayString();
                    }
                }
            }
        }

        return itemString;
    }

    /**
     * Returns the live list, which the fragment passes straight to its host, so later toggles
     * change what the host holds.
     */
    public ArrayList<BaseSelectableItem> getAllSelectedItems() {
        return allSelectedItems;
    }

    public void updateSelectedItems(ArrayList<BaseSelectableItem> selectedItems) {
        allSelectedItems.clear();
        allSelectedItems.addAll(selectedItems);

        this.notifyDataSetChanged();
    }

    /**
     * Shared base for both row kinds; ButterKnife.bind binds for the runtime class, so this one
     * call also fills the subclass fields.
     */
    public abstract static class BseItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTextView)
        public TextView titleTextView;

        public BseItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Row for an item that has children; its status image and subtitle show full, partial or no
     * selection below it.
     */
    public static class GroupItemViewHolder extends BseItemViewHolder {

        @BindView(R.id.statusImageView)
        public ImageView statusImageView;

        @BindView(R.id.subtitleTextView)
        public TextView subtitleTextView;

        public GroupItemViewHolder(View view) {
            super(view);
        }
    }

    public static class SelectableItemViewHolder extends BseItemViewHolder {

        @BindView(R.id.statusCheckBox)
        public CompoundButton statusCheckBox;

        public SelectableItemViewHolder(View view) {
            super(view);
        }
    }


}
