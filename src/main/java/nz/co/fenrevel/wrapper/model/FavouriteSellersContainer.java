/*
 * Carries one page of favourite sellers as three int counts and a list, parcelled through the
 * generated PaperParcelFavouriteSellersContainer. Nothing here checks the counts against the list
 * size.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.PaperParcel;

/**
 * A page of favourite sellers.
 */
@PaperParcel
public class FavouriteSellersContainer extends RootModel implements Parcelable {
    public static final Creator<FavouriteSellersContainer> CREATOR = PaperParcelFavouriteSellersContainer.CREATOR;

    /**
     * This field, page and pageSize are ints that start at 0 when no setter is called, since they
     * cannot be null. A zero here cannot be told apart from an unset value.
     */
    private int totalCount;
    private int page;
    private int pageSize;
    private List<FavouriteSeller> favouriteSellers;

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
    public List<FavouriteSeller> getFavouriteSellers() {
        return favouriteSellers;
    }
    public void setFavouriteSellers(List<FavouriteSeller> favouriteSellers) {
        this.favouriteSellers = favouriteSellers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFavouriteSellersContainer.writeToParcel(this, dest, flags);
    }
}
