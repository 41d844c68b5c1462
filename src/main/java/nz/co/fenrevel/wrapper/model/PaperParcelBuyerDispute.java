/*
 * Converts a BuyerDispute to and from an Android Parcel, carrying only its dispute status through
 * one shared enum adapter so that the read mirrors the write.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;

final class PaperParcelBuyerDispute {
    static final TypeAdapter<BuyerDispute.DisputeStatus> DISPUTE_STATUS_ADAPTER = new EnumAdapter<>(BuyerDispute.DisputeStatus.class);
    static final Parcelable.Creator<BuyerDispute> CREATOR = new Parcelable.Creator<BuyerDispute>() {
        @Override public BuyerDispute createFromParcel(Parcel source) {
            BuyerDispute.DisputeStatus disputeStatus = DISPUTE_STATUS_ADAPTER.readFromParcel(source);
            // Built empty and then filled by setter, so BuyerDispute needs a no-argument
            // constructor; the status is the only value in the parcel.
            BuyerDispute value = new BuyerDispute();
            value.setDisputeStatus(disputeStatus);
            return value;
        }

        @Override public BuyerDispute[] newArray(int size) {
            return new BuyerDispute[size];
        }
    };

    static void writeToParcel(BuyerDispute value, Parcel dest, int flags) {
        // The status goes straight to the adapter, with no Utils.writeNullable presence marker.
        DISPUTE_STATUS_ADAPTER.writeToParcel(value.getDisputeStatus(), dest, flags);
    }
}
