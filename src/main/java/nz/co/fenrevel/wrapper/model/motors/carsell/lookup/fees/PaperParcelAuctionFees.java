/*
 * Converts AuctionFees to and from a Parcel as three raw doubles, listing fee, success fee rate
 * and maximum success fee, in that fixed order.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelAuctionFees {

  static final Parcelable.Creator<AuctionFees> CREATOR =
      new Parcelable.Creator<AuctionFees>() {
        // Reads must follow writeToParcel's order exactly; swapping two reads would silently
        // exchange fee values, since all three are doubles.
        @Override public AuctionFees createFromParcel(Parcel source) {
          double listingFee = source.readDouble();
          double successFeeRate = source.readDouble();
          double maxSuccessFee = source.readDouble();
          return new AuctionFees(
              listingFee,
              successFeeRate,
              maxSuccessFee
          );
        }

        @Override public AuctionFees[] newArray(int size) {
          return new AuctionFees[size];
        }
      };

  static void writeToParcel(AuctionFees target, Parcel dest, int flags) {
    dest.writeDouble(target.listingFee);
    dest.writeDouble(target.successFeeRate);
    dest.writeDouble(target.maxSuccessFee);
  }
}
