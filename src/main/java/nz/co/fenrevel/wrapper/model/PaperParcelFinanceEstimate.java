/*
 * Converts a FinanceEstimate to and from an Android Parcel. CREATOR rebuilds an instance by
 * reading seventeen values, and writeToParcel emits the same seventeen values in the same order. A
 * Parcel is read by position, so both sides must stay in lockstep: adding, removing or reordering
 * a field on one side only shifts every later read. The shared static adapters handle the enum,
 * string and RequestError values, so both directions encode them the same way.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;
import static paperparcel.internal.Utils.readNullable;
import static paperparcel.internal.Utils.writeNullable;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelFinanceEstimate {
  /**
   * Both createFromParcel and writeToParcel use this one adapter instance, so the term enum is
   * encoded and decoded the same way.
   */
  static final TypeAdapter<FinanceTerm> FINANCE_TERM_ENUM_ADAPTER = new EnumAdapter<>(FinanceTerm.class);

  static final TypeAdapter<FinanceType> FINANCE_TYPE_ENUM_ADAPTER = new EnumAdapter<>(FinanceType.class);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Rebuilds the object through the fourteen-argument constructor, then applies request,
   * errorDescription and error with setters, because those three are not constructor parameters.
   * All seventeen values are read first, so the stream position follows the write order.
   */
  static final Parcelable.Creator<FinanceEstimate> CREATOR = new Parcelable.Creator<FinanceEstimate>() {
    @Override
    public FinanceEstimate createFromParcel(Parcel source) {
      double weeklyPayment = source.readDouble();
      int depositPercent = source.readInt();
      FinanceTerm term = FINANCE_TERM_ENUM_ADAPTER.readFromParcel(source);
      double interestRate = source.readDouble();
      double establishmentFee = source.readDouble();
      double monthlyFee = source.readDouble();
      double totalPayment = source.readDouble();
      double financePayment = source.readDouble();
      int depositPayment = source.readInt();
      // The boolean travels as an int, so 1 reads as true and any other value, including 0 or a
      // stray 2, reads as false.
      boolean personalised = (source.readInt() == 1);
      String providerName = STRING_ADAPTER.readFromParcel(source);
      String applicationUrl = STRING_ADAPTER.readFromParcel(source);
      // financeType is read with readNullable, which must pair with writeNullable on the write
      // side. term above uses the enum adapter directly, so the two enum fields are encoded
      // differently.
      FinanceType financeType = readNullable(source, FINANCE_TYPE_ENUM_ADAPTER);
      String dealerPitch = STRING_ADAPTER.readFromParcel(source);
      String request = STRING_ADAPTER.readFromParcel(source);
      String errorDescription = STRING_ADAPTER.readFromParcel(source);
      // The RequestError is read last, after the error description, matching its position as the
      // final write.
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      FinanceEstimate financeEstimate = new FinanceEstimate(weeklyPayment, depositPercent, term, interestRate, establishmentFee, monthlyFee, totalPayment, financePayment, depositPayment, personalised, providerName, applicationUrl, financeType, dealerPitch);
      financeEstimate.setRequest(request);
      financeEstimate.setErrorDescription(errorDescription);
      financeEstimate.setError(error);
      return financeEstimate;
    }

    @Override
    public FinanceEstimate[] newArray(int size) {
      return new FinanceEstimate[size];
    }
  };
  /**
   * Writes the fields in exactly the order createFromParcel reads them, and passes flags through
   * unchanged to each adapter.
   */
  static void writeToParcel(FinanceEstimate value, Parcel dest, int flags) {
    dest.writeDouble(value.getWeeklyPayment());
    dest.writeInt(value.getDepositPercent());
    FINANCE_TERM_ENUM_ADAPTER.writeToParcel(value.getTerm(), dest, flags);
    dest.writeDouble(value.getInterestRate());
    dest.writeDouble(value.getEstablishmentFee());
    dest.writeDouble(value.getMonthlyFee());
    dest.writeDouble(value.getTotalPayment());
    dest.writeDouble(value.getFinancePayment());
    dest.writeInt(value.getDepositPayment());
    // true becomes 1 and false becomes 0, which matches the == 1 test on the read side.
    dest.writeInt(value.isPersonalised() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(value.getProviderName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getApplicationUrl(), dest, flags);
    writeNullable(value.getFinanceType(), dest, flags, FINANCE_TYPE_ENUM_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getDealerPitch(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
