/*
 * Wraps a single dispute status whose JSON form is an integer code, which fromInt turns into a
 * DisputeStatus constant, and makes the holder Parcelable through PaperParcelBuyerDispute.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;

import paperparcel.PaperParcel;

@PaperParcel
public class BuyerDispute implements Parcelable {
  public static final Creator<BuyerDispute> CREATOR = PaperParcelBuyerDispute.CREATOR;
  private BuyerDispute.DisputeStatus disputeStatus;

  public BuyerDispute.DisputeStatus getDisputeStatus() {
    return disputeStatus;
  }

  public void setDisputeStatus(BuyerDispute.DisputeStatus disputeStatus) {
    this.disputeStatus = disputeStatus;
  }

  @Override
  public String toString() {
    // Prints the constant's name, or the text null when no status is set, for example
    // disputeStatus='RAISED'.
    return ""
        + "disputeStatus='" + (disputeStatus == null ? null : disputeStatus.name()) + "'";
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    PaperParcelBuyerDispute.writeToParcel(this, dest, flags);
  }

  public enum DisputeStatus {
    UNKNOWN(-1),
    RAISED(1);

    private final int intValue;
    DisputeStatus(int i) {
      this.intValue = i;
    }

    /**
     * Jackson turns a JSON integer into a constant here by scanning values(); 1 gives RAISED, and
     * -1 or any unmatched code such as 0 gives UNKNOWN, so null is never returned.
     */
    @JsonCreator public static DisputeStatus fromInt(int value) {
      for (DisputeStatus type : DisputeStatus.values()) {
        if (type.intValue == value) {
          return type;
        }
      }
      return DisputeStatus.UNKNOWN;
    }
  }
}
