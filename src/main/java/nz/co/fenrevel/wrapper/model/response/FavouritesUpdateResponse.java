/*
 * Result of adding or removing a favourite: whether it was saved or removed, a search id, a
 * response text and a favourite type code. The fields have package access and no setters, and only
 * some have public getters. Parcelling goes through PaperParcelFavouritesUpdateResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.RootModel;

public class FavouritesUpdateResponse extends RootModel implements Parcelable {

    public static final Creator<FavouritesUpdateResponse> CREATOR = PaperParcelFavouritesUpdateResponse.CREATOR;

    boolean saved;

    boolean removed;

    String searchId;

    String response;

    /**
     * Kept as a raw int; this class does no mapping to named kinds.
     */
    int favouriteType;

    public FavouritesUpdateResponse() {
    }

    public String getSearchId() {
        return searchId;
    }

    public boolean isSaved() {
        return saved;
    }

    public boolean isRemoved() {
        return removed;
    }

    public int getFavouriteType() {
        return favouriteType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFavouritesUpdateResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
