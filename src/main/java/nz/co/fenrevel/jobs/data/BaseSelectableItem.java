/*
 * Contract for parcelable items in a selectable tree, each knowing its parent id and children and
 * able to clone itself under another parent.
 */
package nz.co.fenrevel.jobs.data;

import android.os.Parcelable;

import java.util.ArrayList;

public interface BaseSelectableItem extends Parcelable {
    String getId();
    String getDisplayString();
    String getParentId();
    boolean hasChildren();
    <T extends BaseSelectableItem> ArrayList<T> getChildSelectableItems();
    BaseSelectableItem shallowClone(String parentId);
}
