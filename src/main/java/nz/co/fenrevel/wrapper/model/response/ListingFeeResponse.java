/*
 * Holds the fee items and total cost of a listing, with parcelling through
 * PaperParcelListingFeeResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.CollectionContainer;
import nz.co.fenrevel.wrapper.model.FeeItem;
import nz.co.fenrevel.wrapper.model.RootModel;

public class ListingFeeResponse extends RootModel implements Parcelable {

    public static final Parcelable.Creator<ListingFeeResponse> CREATOR = PaperParcelListingFeeResponse.CREATOR;

    /**
     * These fields have package access and no accessors, so only code in this package can read
     * them.
     */
    CollectionContainer<FeeItem> feeItems;
    /**
     * A double, so a total such as 0.1 is stored only approximately.
     */
    double totalCost;

    public ListingFeeResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelListingFeeResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
