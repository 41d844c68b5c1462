/*
 * Turns a tree of category DTOs into a tree of `Category` nodes and exposes it through
 * `BaseSelectableItem`. `fromCategoryDTO` recurses down the DTO children. At each level it keys
 * every child by the last dash-separated segment of its number, records the parent's segment as
 * that child's parent id, and moves a child named "Other" to the end. Children live in a
 * `LinkedHashMap`, so insertion order is the order the children are listed in. `writeToParcel`
 * writes each child through its own `writeToParcel`, so the whole subtree goes into one parcel.
 * The private `Parcel` constructor reads it back in the same order.
 */
package nz.co.fenrevel.jobs.data.category;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import nz.co.fenrevel.jobs.data.BaseSelectableItem;
import nz.co.fenrevel.wrapper.model.CategoryDTO;

public class Category implements BaseSelectableItem, Parcelable {
    /**
     * Sole identity of a category for `equals` and `hashCode`; when built by `fromCategoryDTO` it
     * holds only the leaf segment, not the full dashed number.
     */
    private String number;
    private String name;
    /**
     * Leaf number of the enclosing category; `fromCategoryDTO` leaves it null for the top node it
     * is called on.
     */
    private String parent;
    /**
     * Keyed by each child's leaf number, the same value as that child's `number`.
     */
    private Map<String, Category> subCategories;

    private Category() {
    }

    public Category(String number, String name) {
        this(number, name, new LinkedHashMap<String, Category>());
    }

    public Category(String number, String name, Map<String, Category> subCategories) {
        this(number, name, null, subCategories);
    }

    public Category(String number, String name, String parent, Map<String, Category> subCategories) {
        this.number = number;
        this.name = name;
        this.parent = parent;
        this.subCategories = subCategories;
    }

    public Map<String, Category> getSubCategories() {
        return subCategories;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Category category = (Category) o;

        // Name, parent and children play no part in equality, so two nodes with the same number
        // are equal even if their subtrees differ.
        if (!number.equals(category.number)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return number.hashCode();
    }

    /**
     * The copy keeps id and parent but gets a fresh empty map, so `hasChildren` on it is false and
     * its children are not carried over.
     */
    public BaseSelectableItem shallowClone(String displayName)
    {
        return new Category(number,displayName,parent, new LinkedHashMap<String, Category>());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeString(name);
        dest.writeString(parent);
        // A null map is written as count 0, so after a round trip the field is an empty map rather
        // than null.
        if (subCategories != null) {
            dest.writeInt(subCategories.size());
            for (Map.Entry<String, Category> entry : subCategories.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeParcelable(entry.getValue(), flags);
            }
        } else {
            dest.writeInt(0);
        }
    }

    /**
     * Reads must follow the exact write order: number, name, parent, count, then key and child
     * pairs.
     */
    private Category(Parcel in) {
        number = in.readString();
        name = in.readString();
        parent = in.readString();
        Map<String, Category> subCategories = new LinkedHashMap<>();
        int entryCount = in.readInt();
        for (int index = 0; index < entryCount; index++) {
            String key = in.readString();
            Category value = in.readParcelable(Category.class.getClassLoader());
            subCategories.put(key, value);
        }
        this.subCategories = subCategories;
    }

    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    public static Category fromCategoryDTO(CategoryDTO categoryDTO) {
        return fromCategoryDTO(categoryDTO, null);
    }

    /**
     * Each child is converted with this node's leaf number as its parent, which builds the parent
     * links on the way down.
     */
    private static Category fromCategoryDTO(CategoryDTO categoryDTO, String parent) {
        final String number = leafMCat(categoryDTO.getNumber());
        Category otherCategory = null;
        Map<String, Category> subcategories = new LinkedHashMap<>();
        if (categoryDTO.getSubcategories() != null) {
            for (CategoryDTO subCategory : categoryDTO.getSubcategories()) {
                Category category = fromCategoryDTO(subCategory, number);
                // The match is case-insensitive on the converted child's name; the child is held
                // back and put into the map only after all the other children.
                if ("Other".equalsIgnoreCase(category.name)) {
                    otherCategory = category;
                    continue;
                }
                subcategories.put(leafMCat(subCategory.getNumber()), category);
            }
            // "Other" always goes last
            if (otherCategory != null) {
                subcategories.put(otherCategory.number, otherCategory);
            }
        }

        return new Category(number, categoryDTO.getName(), parent, subcategories);
    }

    @Override
    public String getId() {
        return number;
    }

    @Override
    public String getDisplayString() {
        return name;
    }

    @Override
    public String getParentId() {
        return parent;
    }

    @Override
    public boolean hasChildren() {
        return (subCategories!= null && !subCategories.isEmpty());
    }

    @Override
    public ArrayList<Category> getChildSelectableItems()
    {
        if(subCategories != null && !subCategories.isEmpty())
        {
            return new ArrayList<>(subCategories.values());
        }
        return null;
    }

    /**
     * Example: "10-20-30" gives "30"; a string with no dash comes back whole.
     */
    public static String leafMCat(String number) {
        String[] parts = number.split("-");
        return parts[parts.length - 1];
    }

    @Override
    public String toString() {
        return name;
    }
}
