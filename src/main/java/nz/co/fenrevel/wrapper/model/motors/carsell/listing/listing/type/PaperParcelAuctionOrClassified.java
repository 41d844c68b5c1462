/*
 * Supplies the write routine and the creator that the base class hands its Parcelable methods to.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelAuctionOrClassified {

    /**
     * Writes nothing, and createFromParcel below reads nothing, so any field written here must be
     * read back there in the same order.
     */
    static void writeToParcel(AuctionOrClassified value, Parcel parcel, int flags) {
    }

    static final Parcelable.Creator<AuctionOrClassified> CREATOR = new Parcelable.Creator<AuctionOrClassified>() {
        @Override
        public AuctionOrClassified createFromParcel(Parcel source) {
            AuctionOrClassified aoc = new AuctionOrClassified();
            return aoc;
        }

        @Override
        public AuctionOrClassified[] newArray(int size) {
            return new AuctionOrClassified[size];
        }
    };
}
