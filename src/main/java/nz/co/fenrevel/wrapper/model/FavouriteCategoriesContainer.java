/*
 * Carries one page of favourite categories as a total count, a page number, a page size and a
 * list. It is passed between Android components as a Parcelable through PaperParcel-generated
 * code. No method here checks that the three counts agree with each other or with the list size.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.PaperParcel;

/**
 * A page of favourite categories.
 */
@PaperParcel
public class FavouriteCategoriesContainer extends RootModel implements Parcelable {
    public static final Creator<FavouriteCategoriesContainer> CREATOR = PaperParcelFavouriteCategoriesContainer.CREATOR;

    private int totalCount;
    private int page;
    private int pageSize;
    /**
     * May be null until set. The getter returns this same list, so changes made through it alter
     * this object.
     */
    private List<FavouriteCategory> favouriteCategories;

    public int getTotalCount() {
        return totalCount;
    }
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
    public int getPage() {
        return page;
    }
    public void setPage(int page) {
        this.page = page;
    }
    public int getPageSize() {
        return pageSize;
    }
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
    public List<FavouriteCategory> getFavouriteCategories() {
        return favouriteCategories;
    }
    public void setFavouriteCategories(List<FavouriteCategory> favouriteCategories) {
        this.favouriteCategories = favouriteCategories;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFavouriteCategoriesContainer.writeToParcel(this, dest, flags);
    }
}
