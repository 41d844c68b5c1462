/*
 * Flattens a PingAccountResponse into a Parcel and restores it. Its own four fields go first: fund
 * destinations, fund sources, creation date and account status. Then come the five fields shared
 * with the PingAccountBaseResponse layout. writeToParcel and CREATOR.createFromParcel walk the
 * same sequence, so any change to one must be copied to the other. Every field is read and written
 * directly rather than through accessors.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.FundDestination;
import nz.co.fenrevel.wrapper.model.FundSourceMetadata;
import nz.co.fenrevel.wrapper.model.FundSources;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelPingAccountResponse {

  static final TypeAdapter<FundDestination> FUND_DESTINATION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<FundDestination>(null);

  static final TypeAdapter<List<FundDestination>> FUND_DESTINATION_LIST_ADAPTER =
      new ListAdapter<FundDestination>(FUND_DESTINATION_PARCELABLE_ADAPTER);

  static final TypeAdapter<FundSources> FUND_SOURCES_PARCELABLE_ADAPTER =
      new ParcelableAdapter<FundSources>(null);

  /**
   * Date is carried by the Serializable adapter, which uses Java serialization, rather than by a
   * primitive read.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();

  /**
   * The enum adapter is given the AccountStatus class so it can turn the parcelled form back into
   * a constant of that type.
   */
  static final TypeAdapter<PingAccountResponse.AccountStatus> PING_ACCOUNT_RESPONSE__ACCOUNT_STATUS_ENUM_ADAPTER =
      new EnumAdapter<PingAccountResponse.AccountStatus>(PingAccountResponse.AccountStatus.class);

  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER =
      new ListAdapter<String>(StaticAdapters.STRING_ADAPTER);

  static final TypeAdapter<FundSourceMetadata> FUND_SOURCE_METADATA_PARCELABLE_ADAPTER =
      new ParcelableAdapter<FundSourceMetadata>(null);

  static final TypeAdapter<List<FundSourceMetadata>> FUND_SOURCE_METADATA_LIST_ADAPTER =
      new ListAdapter<FundSourceMetadata>(FUND_SOURCE_METADATA_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<PingAccountResponse> CREATOR =
      new Parcelable.Creator<PingAccountResponse>() {
        @Override public PingAccountResponse createFromParcel(Parcel source) {
          // fundDestinations, createdDate and accountStatus are null-aware reads. fundSources,
          // just below, is a single Parcelable read with no readNullable wrapper, matching
          // writeToParcel.
          List<FundDestination> fundDestinations =
              Utils.readNullable(source, FUND_DESTINATION_LIST_ADAPTER);
          FundSources fundSources = FUND_SOURCES_PARCELABLE_ADAPTER.readFromParcel(source);
          Date createdDate = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
          PingAccountResponse.AccountStatus accountStatus =
              Utils.readNullable(source, PING_ACCOUNT_RESPONSE__ACCOUNT_STATUS_ENUM_ADAPTER);
          // From here on, the sequence is the same five fields, in the same order, that
          // PaperParcelPingAccountBaseResponse reads.
          List<String> verifiedFundDestinations = Utils.readNullable(source, STRING_LIST_ADAPTER);
          List<String> unverifiedFundDestinations = Utils.readNullable(source, STRING_LIST_ADAPTER);
          List<FundSourceMetadata> creditCards =
              Utils.readNullable(source, FUND_SOURCE_METADATA_LIST_ADAPTER);
          List<FundSourceMetadata> banks =
              Utils.readNullable(source, FUND_SOURCE_METADATA_LIST_ADAPTER);
          // Worked case: a write of true puts 1, which reads back here as 1 == 1, so true. A write
          // of false puts 0, which reads back as false.
          boolean memberHasBankPaymentsEnabled = source.readInt() == 1;
          PingAccountResponse value = new PingAccountResponse();
          value.fundDestinations = fundDestinations;
          value.fundSources = fundSources;
          value.createdDate = createdDate;
          value.accountStatus = accountStatus;
          value.verifiedFundDestinations = verifiedFundDestinations;
          value.unverifiedFundDestinations = unverifiedFundDestinations;
          value.creditCards = creditCards;
          value.banks = banks;
          value.memberHasBankPaymentsEnabled = memberHasBankPaymentsEnabled;
          return value;
        }

        @Override public PingAccountResponse[] newArray(int size) {
          return new PingAccountResponse[size];
        }
      };

  /**
   * Mirrors createFromParcel step for step. Inserting a field here without a matching read shifts
   * every later read by one value and corrupts the rest of the object.
   */
  static void writeToParcel(PingAccountResponse value, Parcel dest, int flags) {
    Utils.writeNullable(value.fundDestinations, dest, flags, FUND_DESTINATION_LIST_ADAPTER);
    FUND_SOURCES_PARCELABLE_ADAPTER.writeToParcel(value.fundSources, dest, flags);
    Utils.writeNullable(value.createdDate, dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.accountStatus, dest, flags, PING_ACCOUNT_RESPONSE__ACCOUNT_STATUS_ENUM_ADAPTER);
    Utils.writeNullable(value.verifiedFundDestinations, dest, flags, STRING_LIST_ADAPTER);
    Utils.writeNullable(value.unverifiedFundDestinations, dest, flags, STRING_LIST_ADAPTER);
    Utils.writeNullable(value.creditCards, dest, flags, FUND_SOURCE_METADATA_LIST_ADAPTER);
    Utils.writeNullable(value.banks, dest, flags, FUND_SOURCE_METADATA_LIST_ADAPTER);
    dest.writeInt(value.memberHasBankPaymentsEnabled ? 1 : 0);
  }
}
