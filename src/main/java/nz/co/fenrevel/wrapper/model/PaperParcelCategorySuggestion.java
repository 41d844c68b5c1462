/*
 * Parcels a CategorySuggestion as its int id, its name and a nullable list of ancestor names,
 * reading and writing the object's fields directly instead of through accessors.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelCategorySuggestion {
    /**
     * Elements use the same string adapter as the name, so each ancestor name follows the Parcel
     * string encoding.
     */
    static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<>(StaticAdapters.STRING_ADAPTER);
    static final Parcelable.Creator<CategorySuggestion> CREATOR = new Parcelable.Creator<CategorySuggestion>() {
        @Override public CategorySuggestion createFromParcel(Parcel source) {
            int id = source.readInt();
            java.lang.String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // A null list is preserved by the presence marker from writeNullable, and an empty
            // list comes back empty rather than null.
            java.util.List<java.lang.String> ancestorsNames = Utils.readNullable(source, STRING_LIST_ADAPTER);
            CategorySuggestion value = new CategorySuggestion();
            // Direct field assignment needs these fields to be accessible from this package-level
            // class.
            value.id = id;
            value.name = name;
            value.ancestorsNames = ancestorsNames;
            return value;
        }

        @Override public CategorySuggestion[] newArray(int size) {
            return new CategorySuggestion[size];
        }
    };

    static void writeToParcel(CategorySuggestion value, Parcel dest, int flags) {
        dest.writeInt(value.id);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.name, dest, flags);
        Utils.writeNullable(value.ancestorsNames, dest, flags, STRING_LIST_ADAPTER);
    }
}
