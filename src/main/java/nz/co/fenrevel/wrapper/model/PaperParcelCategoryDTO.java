/*
 * Writes a CategoryDTO into a Parcel and reads it back, including a parent and a nullable list of
 * subcategories that are themselves CategoryDTO values, so the format nests recursively. The list
 * adapter wraps the single-element Parcelable adapter, the enum adapter carries the area of
 * business, and a second Parcelable adapter carries the request error. Four flags travel as ints,
 * and the creator's fixed read sequence must mirror writeToParcel exactly.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelCategoryDTO {
    // A null creator makes the adapter resolve the Parcelable class from the parcel itself
    static final TypeAdapter<CategoryDTO> CATEGORY_DTO_ADAPTER = new ParcelableAdapter<>(null);
    /**
     * Built on CATEGORY_DTO_ADAPTER, so each subcategory is unparceled the same way as the parent,
     * with its own parent and children.
     */
    static final TypeAdapter<List<CategoryDTO>> CATEGORY_DTO_LIST_ADAPTER = new ListAdapter<>(CATEGORY_DTO_ADAPTER);
    static final TypeAdapter<AreaOfBusiness> AREA_OF_BUSINESS_ADAPTER = new EnumAdapter<>(AreaOfBusiness.class);
    static final TypeAdapter<RequestError> REQUEST_ERROR_ADAPTER = new ParcelableAdapter<>(null);
    static final Parcelable.Creator<CategoryDTO> CREATOR = new Parcelable.Creator<CategoryDTO>() {
        @Override public CategoryDTO createFromParcel(Parcel source) {
            java.lang.String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            java.lang.String number = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            java.lang.String path = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Booleans are stored as ints, 1 for true and 0 for false, and read by comparing with
            // 1. If isRestricted() is true, writeToParcel stores 1, and here 1 == 1 gives true;
            // any other stored number gives false.
            boolean isRestricted = source.readInt() == 1;
            boolean hasClassifieds = source.readInt() == 1;
            boolean isCanHaveSecondCategory = source.readInt() == 1;
            boolean isCanBeSecondCategory = source.readInt() == 1;
            // The parent is read with no Utils.readNullable wrapper and relies on the Parcelable
            // adapter alone, whereas the subcategory list and area of business below each carry a
            // presence marker.
            CategoryDTO parent = CATEGORY_DTO_ADAPTER.readFromParcel(source);
            java.util.List<CategoryDTO> subcategories = Utils.readNullable(source, CATEGORY_DTO_LIST_ADAPTER);
            nz.co.fenrevel.wrapper.model.AreaOfBusiness areaOfBusiness = Utils.readNullable(source, AREA_OF_BUSINESS_ADAPTER);
            java.lang.String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            java.lang.String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            RequestError error = REQUEST_ERROR_ADAPTER.readFromParcel(source);
            CategoryDTO value = new CategoryDTO();
            value.setName(name);
            value.setNumber(number);
            value.setPath(path);
            value.setIsRestricted(isRestricted);
            value.setHasClassifieds(hasClassifieds);
            // The local isCanHaveSecondCategory and the getter canHaveSecondCategory() used on the
            // write side are named differently but fill the same slot.
            value.setCanHaveSecondCategory(isCanHaveSecondCategory);
            value.setCanBeSecondCategory(isCanBeSecondCategory);
            value.setParent(parent);
            value.setSubcategories(subcategories);
            value.setAreaOfBusiness(areaOfBusiness);
            value.setRequest(request);
            value.setErrorDescription(errorDescription);
            value.setError(error);
            return value;
        }

        @Override public CategoryDTO[] newArray(int size) {
            return new CategoryDTO[size];
        }
    };

    static void writeToParcel(CategoryDTO value, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getNumber(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPath(), dest, flags);
        dest.writeInt((value.isRestricted() ? 1 : 0));
        dest.writeInt((value.hasClassifieds() ? 1 : 0));
        dest.writeInt((value.canHaveSecondCategory() ? 1 : 0));
        dest.writeInt((value.canBeSecondCategory() ? 1 : 0));
        // The parent is written through its own Parcelable implementation, so parceling nests as
        // deep as the chain of parents and subcategories.
        CATEGORY_DTO_ADAPTER.writeToParcel(value.getParent(), dest, flags);
        Utils.writeNullable(value.getSubcategories(), dest, flags, CATEGORY_DTO_LIST_ADAPTER);
        Utils.writeNullable(value.getAreaOfBusiness(), dest, flags, AREA_OF_BUSINESS_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
        // Written last to match the final read of the error in createFromParcel.
        REQUEST_ERROR_ADAPTER.writeToParcel(value.getError(), dest, flags);
    }
}
