/*
 * Serialises the five fields of PingAccountBaseResponse to a Parcel and rebuilds them in matching
 * order: two string lists, two FundSourceMetadata lists and a flag. The fields are reached
 * directly rather than through accessors, so this code relies on them being visible within the
 * package. The same five-field sequence appears inside the PingAccountResponse and
 * PaymentStatusResponse layouts.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.FundSourceMetadata;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelPingAccountBaseResponse {

  /**
   * The verified and unverified destination lists both use this one adapter. Element adapters are
   * declared before the list adapters that wrap them because static finals are set up from top to
   * bottom.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER =
      new ListAdapter<String>(StaticAdapters.STRING_ADAPTER);

  static final TypeAdapter<FundSourceMetadata> FUND_SOURCE_METADATA_PARCELABLE_ADAPTER =
      new ParcelableAdapter<FundSourceMetadata>(null);

  static final TypeAdapter<List<FundSourceMetadata>> FUND_SOURCE_METADATA_LIST_ADAPTER =
      new ListAdapter<FundSourceMetadata>(FUND_SOURCE_METADATA_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<PingAccountBaseResponse> CREATOR =
      new Parcelable.Creator<PingAccountBaseResponse>() {
        @Override public PingAccountBaseResponse createFromParcel(Parcel source) {
          List<String> verifiedFundDestinations = Utils.readNullable(source, STRING_LIST_ADAPTER);
          List<String> unverifiedFundDestinations = Utils.readNullable(source, STRING_LIST_ADAPTER);
          List<FundSourceMetadata> creditCards =
              Utils.readNullable(source, FUND_SOURCE_METADATA_LIST_ADAPTER);
          List<FundSourceMetadata> banks =
              Utils.readNullable(source, FUND_SOURCE_METADATA_LIST_ADAPTER);
          // Read as an int: 1 gives true, and any other value gives false.
          boolean memberHasBankPaymentsEnabled = source.readInt() == 1;
          PingAccountBaseResponse value = new PingAccountBaseResponse();
          value.verifiedFundDestinations = verifiedFundDestinations;
          value.unverifiedFundDestinations = unverifiedFundDestinations;
          value.creditCards = creditCards;
          value.banks = banks;
          value.memberHasBankPaymentsEnabled = memberHasBankPaymentsEnabled;
          return value;
        }

        @Override public PingAccountBaseResponse[] newArray(int size) {
          return new PingAccountBaseResponse[size];
        }
      };

  /**
   * The order here must equal the read order in CREATOR. writeNullable lets a null list round-trip
   * as null instead of failing or turning empty.
   */
  static void writeToParcel(PingAccountBaseResponse value, Parcel dest, int flags) {
    Utils.writeNullable(value.verifiedFundDestinations, dest, flags, STRING_LIST_ADAPTER);
    Utils.writeNullable(value.unverifiedFundDestinations, dest, flags, STRING_LIST_ADAPTER);
    Utils.writeNullable(value.creditCards, dest, flags, FUND_SOURCE_METADATA_LIST_ADAPTER);
    Utils.writeNullable(value.banks, dest, flags, FUND_SOURCE_METADATA_LIST_ADAPTER);
    dest.writeInt(value.memberHasBankPaymentsEnabled ? 1 : 0);
  }
}
