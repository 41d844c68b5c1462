/*
 * Common parent of the auction and classified option types. It sends its Parcelable methods to a
 * helper, and by its own equality any two instances of it or a subclass are equal.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type;

import android.os.Parcel;
import android.os.Parcelable;

public class AuctionOrClassified implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAuctionOrClassified.writeToParcel(this, dest, flags);
    }

    public static final Creator<AuctionOrClassified> CREATOR = PaperParcelAuctionOrClassified.CREATOR;

    public AuctionOrClassified() {
    }

    @Override
    public boolean equals(Object o){
        return o instanceof AuctionOrClassified;
    }

    @Override
    public int hashCode(){
        // Hash of the Class object, so every instance shares one value within a run.
        return AuctionOrClassified.class.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
