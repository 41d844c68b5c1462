/*
 * Serialises a FundDestination to a Parcel as account id, four strings, sort order, an optional
 * status and an optional verification date, and rebuilds it from the same sequence. Primitives use
 * direct Parcel calls and strings use the shared string adapter. The status uses the enum adapter
 * and the date a Serializable adapter, with these last two wrapped in the nullable helpers. Read
 * and write order must match field for field.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;
import static paperparcel.internal.Utils.readNullable;
import static paperparcel.internal.Utils.writeNullable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.SerializableAdapter;

final class PaperParcelFundDestination {
  static final TypeAdapter<BankAccountStatus> BANK_ACCOUNT_STATUS_ENUM_ADAPTER = new EnumAdapter<BankAccountStatus>(BankAccountStatus.class);

  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final Parcelable.Creator<FundDestination> CREATOR = new Parcelable.Creator<FundDestination>() {
    @Override
    public FundDestination createFromParcel(Parcel source) {
      long bankAccountId = source.readLong();
      // All four strings are read with the same adapter, so their order alone tells bank name,
      // masked number, label and logo apart.
      String bankName = STRING_ADAPTER.readFromParcel(source);
      String maskedAccountNumber = STRING_ADAPTER.readFromParcel(source);
      String label = STRING_ADAPTER.readFromParcel(source);
      String logo = STRING_ADAPTER.readFromParcel(source);
      int sortOrder = source.readInt();
      // readNullable pairs with writeNullable below, so a destination with no status or
      // verification date comes back with null for those values.
      BankAccountStatus status = readNullable(source, BANK_ACCOUNT_STATUS_ENUM_ADAPTER);
      Date verificationCodeCreationDate = readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      // Values are applied with setters after a no-argument constructor, so the order of the
      // setters does not matter; only the read order above does.
      FundDestination fundDestination = new FundDestination();
      fundDestination.setBankAccountId(bankAccountId);
      fundDestination.setBankName(bankName);
      fundDestination.setMaskedAccountNumber(maskedAccountNumber);
      fundDestination.setLabel(label);
      fundDestination.setLogo(logo);
      fundDestination.setSortOrder(sortOrder);
      fundDestination.setStatus(status);
      fundDestination.setVerificationCodeCreationDate(verificationCodeCreationDate);
      return fundDestination;
    }

    @Override
    public FundDestination[] newArray(int size) {
      return new FundDestination[size];
    }
  };
  static void writeToParcel(FundDestination value, Parcel dest, int flags) {
    dest.writeLong(value.getBankAccountId());
    STRING_ADAPTER.writeToParcel(value.getBankName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getMaskedAccountNumber(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getLabel(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getLogo(), dest, flags);
    // sortOrder is a primitive int and is always written, so it has no null case.
    dest.writeInt(value.getSortOrder());
    writeNullable(value.getStatus(), dest, flags, BANK_ACCOUNT_STATUS_ENUM_ADAPTER);
    writeNullable(value.getVerificationCodeCreationDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
  }
}
