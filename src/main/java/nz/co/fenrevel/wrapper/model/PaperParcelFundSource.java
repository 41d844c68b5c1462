/*
 * Parcels a FundSource as an optional type, id, three strings, an amount, an optional verification
 * status and an optional verification date, and rebuilds it by reading those values back in the
 * same order. The two enum adapters and the Date Serializable adapter are shared statics used by
 * both directions, so encoding is consistent. Each nullable value pairs readNullable with
 * writeNullable.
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

final class PaperParcelFundSource {
  static final TypeAdapter<FundSource.Type> FUND_SOURCE__TYPE_ENUM_ADAPTER = new EnumAdapter<FundSource.Type>(FundSource.Type.class);

  static final TypeAdapter<BankAccountStatus> BANK_ACCOUNT_STATUS_ENUM_ADAPTER = new EnumAdapter<BankAccountStatus>(BankAccountStatus.class);

  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final Parcelable.Creator<FundSource> CREATOR = new Parcelable.Creator<FundSource>() {
    @Override
    public FundSource createFromParcel(Parcel source) {
      // Unlike most models here, the first value is nullable, so the stream starts with the type
      // enum's nullable encoding and the long id follows it.
      FundSource.Type type = readNullable(source, FUND_SOURCE__TYPE_ENUM_ADAPTER);
      long fundSourceId = source.readLong();
      String label = STRING_ADAPTER.readFromParcel(source);
      String maskedAccountNumber = STRING_ADAPTER.readFromParcel(source);
      String logo = STRING_ADAPTER.readFromParcel(source);
      // amount is read as a raw double between the logo string and the verification status,
      // matching the write order.
      double amount = source.readDouble();
      BankAccountStatus verificationStatus = readNullable(source, BANK_ACCOUNT_STATUS_ENUM_ADAPTER);
      Date verificationCodeCreationDate = readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      // The value is rebuilt with a no-argument constructor and setters, so a null type, status or
      // date read above is stored as null.
      FundSource fundSource = new FundSource();
      fundSource.setType(type);
      fundSource.setFundSourceId(fundSourceId);
      fundSource.setLabel(label);
      fundSource.setMaskedAccountNumber(maskedAccountNumber);
      fundSource.setLogo(logo);
      fundSource.setAmount(amount);
      fundSource.setVerificationStatus(verificationStatus);
      fundSource.setVerificationCodeCreationDate(verificationCodeCreationDate);
      return fundSource;
    }

    @Override
    public FundSource[] newArray(int size) {
      return new FundSource[size];
    }
  };
  static void writeToParcel(FundSource value, Parcel dest, int flags) {
    // The write sequence mirrors createFromParcel exactly. Moving getType() later would make the
    // reader take its encoding for the id.
    writeNullable(value.getType(), dest, flags, FUND_SOURCE__TYPE_ENUM_ADAPTER);
    dest.writeLong(value.getFundSourceId());
    STRING_ADAPTER.writeToParcel(value.getLabel(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getMaskedAccountNumber(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getLogo(), dest, flags);
    dest.writeDouble(value.getAmount());
    writeNullable(value.getVerificationStatus(), dest, flags, BANK_ACCOUNT_STATUS_ENUM_ADAPTER);
    writeNullable(value.getVerificationCodeCreationDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
  }
}
