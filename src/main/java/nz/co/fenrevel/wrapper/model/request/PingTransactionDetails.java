/*
 * Describes how a payment is funded: whether the balance is used, a fund source given by type and
 * id, the amount taken from it, and a top-up amount. It is Parcelable, and both parceling
 * directions are handed to PaperParcelPingTransactionDetails.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.FundSource;

/**
 * Represents the top up amount e.g. charges.
 */
public class PingTransactionDetails implements Parcelable {

  /**
   * Android looks up this CREATOR when unparceling. Taking it from the paired class means reading
   * and writing share one field order.
   */
  public static final Parcelable.Creator<PingTransactionDetails> CREATOR =
      PaperParcelPingTransactionDetails.CREATOR;

  private boolean useBalance;
  private FundSource.Type fundSourceType;
  /**
   * Primitive long, so an id that was never set reads as 0.
   */
  private long fundSourceId;
  /**
   * Both amounts are held as strings, not as numeric types.
   */
  private String fundSourceAmount;
  private String topupAmount;

  public boolean isUseBalance() {
    return useBalance;
  }

  public void setUseBalance(boolean useBalance) {
    this.useBalance = useBalance;
  }

  public FundSource.Type getFundSourceType() {
    return fundSourceType;
  }

  public void setFundSourceType(FundSource.Type fundSourceType) {
    this.fundSourceType = fundSourceType;
  }

  public long getFundSourceId() {
    return fundSourceId;
  }

  public void setFundSourceId(long fundSourceId) {
    this.fundSourceId = fundSourceId;
  }

  public String getFundSourceAmount() {
    return fundSourceAmount;
  }

  public void setFundSourceAmount(String fundSourceAmount) {
    this.fundSourceAmount = fundSourceAmount;
  }

  public String getTopupAmount() {
    return topupAmount;
  }

  public void setTopupAmount(String topupAmount) {
    this.topupAmount = topupAmount;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    PaperParcelPingTransactionDetails.writeToParcel(this, dest, flags);
  }
}
