/*
 * Parcels PingTransactionDetails, the object PaymentRequest carries through
 * setPingTransactionDetails. It holds a use-balance flag, an optional fund source type, a fund
 * source ID and two amount strings. writeToParcel writes them in that order, and createFromParcel
 * reads them back in the same order into a new object through setters. The flag (as a 0/1 int) and
 * the long ID are primitives with no null marker, while the enum type goes through the nullable
 * helper.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.FundSource;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelPingTransactionDetails {
  static final Parcelable.Creator<PingTransactionDetails> CREATOR =
      new Parcelable.Creator<PingTransactionDetails>() {
        @Override public PingTransactionDetails createFromParcel(Parcel source) {
          PingTransactionDetails target = new PingTransactionDetails();
          // Decodes the flag written as 1 or 0 by writeToParcel. Only 1 gives true.
          boolean useBalance = source.readInt() == 1;
          target.setUseBalance(useBalance);
          TypeAdapter<FundSource.Type> fundSourceType$1 = FUND_SOURCE__TYPE_ENUM_ADAPTER;
          // Read with readNullable, so a null fund source type survives the round trip. It is
          // decoded by the FundSource.Type enum adapter below.
          FundSource.Type fundSourceType = Utils.readNullable(source, fundSourceType$1);
          target.setFundSourceType(fundSourceType);
          // Read with readLong to match the eight-byte writeLong. Reading it as an int would leave
          // the two amount strings misaligned.
          long fundSourceId = source.readLong();
          target.setFundSourceId(fundSourceId);
          TypeAdapter<String> fundSourceAmount$1 = StaticAdapters.STRING_ADAPTER;
          String fundSourceAmount = fundSourceAmount$1.readFromParcel(source);
          target.setFundSourceAmount(fundSourceAmount);
          TypeAdapter<String> topupAmount$1 = StaticAdapters.STRING_ADAPTER;
          String topupAmount = topupAmount$1.readFromParcel(source);
          target.setTopupAmount(topupAmount);
          return target;
        }

        @Override public PingTransactionDetails[] newArray(int size) {
          return new PingTransactionDetails[size];
        }
      };

  /**
   * Enum adapter for the nested FundSource.Type, used by both methods and wrapped in Utils'
   * nullable helpers at each use.
   */
  static final TypeAdapter<FundSource.Type> FUND_SOURCE__TYPE_ENUM_ADAPTER = new EnumAdapter<FundSource.Type>(FundSource.Type.class);

  /**
   * The write order (flag, type, ID, fund source amount, top-up amount) must match the read order
   * in createFromParcel exactly.
   */
  static void writeToParcel(PingTransactionDetails source, Parcel dest, int flags) {
    int useBalance = source.isUseBalance() ? 1 : 0;
    dest.writeInt(useBalance);
    TypeAdapter<FundSource.Type> fundSourceType$2 = FUND_SOURCE__TYPE_ENUM_ADAPTER;
    FundSource.Type fundSourceType = source.getFundSourceType();
    Utils.writeNullable(fundSourceType, dest, flags, fundSourceType$2);
    long fundSourceId = source.getFundSourceId();
    dest.writeLong(fundSourceId);
    TypeAdapter<String> fundSourceAmount$2 = StaticAdapters.STRING_ADAPTER;
    String fundSourceAmount = source.getFundSourceAmount();
    fundSourceAmount$2.writeToParcel(fundSourceAmount, dest, flags);
    TypeAdapter<String> topupAmount$2 = StaticAdapters.STRING_ADAPTER;
    String topupAmount = source.getTopupAmount();
    topupAmount$2.writeToParcel(topupAmount, dest, flags);
  }
}
