/*
 * Converts PingPaymentDetails to and from a Parcel as a balance double followed by a FundSources
 * value, and rebuilds it through a no-argument constructor and setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

// Generated code from PaperParcel. Do not modify!
@SuppressWarnings("all")
final class PaperParcelPingPaymentDetails {

  /**
   * Adapter for the nested FundSources value, used directly on both sides without the nullable
   * wrapper.
   */
  static final TypeAdapter<FundSources> FUND_SOURCES_PARCELABLE_ADAPTER = new ParcelableAdapter<FundSources>(null);

  static final Parcelable.Creator<PingPaymentDetails> CREATOR = new Parcelable.Creator<PingPaymentDetails>() {
    @Override
    public PingPaymentDetails createFromParcel(android.os.Parcel source) {
      double balanceAmount;
      FundSources fundSource;

      // The double must come first because writeToParcel writes it before the nested value;
      // reversing the reads would take FundSources bytes as the balance.
      balanceAmount = source.readDouble();
      fundSource = FUND_SOURCES_PARCELABLE_ADAPTER.readFromParcel(source);

      PingPaymentDetails value = new PingPaymentDetails();
      value.setBalanceAmount(balanceAmount);
      value.setFundSource(fundSource);

      return value;
    }

    @Override
    public PingPaymentDetails[] newArray(int size) {
      return new PingPaymentDetails[size];
    }
  };

  static void writeToParcel(PingPaymentDetails value, android.os.Parcel dest, int flags) {
    dest.writeDouble(value.getBalanceAmount());
    FUND_SOURCES_PARCELABLE_ADAPTER.writeToParcel(value.getFundSource(), dest, flags);
  }
}
