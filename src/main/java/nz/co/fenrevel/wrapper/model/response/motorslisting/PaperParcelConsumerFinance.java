/*
 * Moves a ConsumerFinance into and out of an Android Parcel using the paperparcel library's
 * adapters. writeToParcel emits the thirteen finance fields and then the three values inherited
 * from RootModel in one fixed order. CREATOR reads them back in exactly that order into a fresh
 * object filled through setters. A Parcel carries no field names, so any change to one side's
 * order, or to which adapter a field uses, must be mirrored on the other side. Otherwise every
 * later field is read from the wrong bytes.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting;

import static paperparcel.internal.StaticAdapters.BOOLEAN_ADAPTER;
import static paperparcel.internal.StaticAdapters.DOUBLE_ADAPTER;
import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;
import static paperparcel.internal.Utils.readNullable;
import static paperparcel.internal.Utils.writeNullable;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.FinanceTerm;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;

@SuppressWarnings({"unused", "WeakerAccess"})
final class PaperParcelConsumerFinance {
  // Parcels the FinanceTerm enum. Like the boxed numbers, it is wrapped in writeNullable and
  // readNullable, so a null term survives the round trip.
  static final TypeAdapter<FinanceTerm> FINANCE_TERM_ENUM_ADAPTER = new EnumAdapter<>
      (FinanceTerm.class);
  // Carries the RootModel error value, which is the last item in the stream.
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter
      <>(null);

  static final Parcelable.Creator<ConsumerFinance> CREATOR = new Parcelable.Creator<ConsumerFinance>() {
    @Override
    public ConsumerFinance createFromParcel(Parcel source) {
      // The boxed numbers, the term and the personalised flag are each read with readNullable. It
      // first reads the presence marker that writeNullable wrote, and reads a value only when that
      // marker says one follows.
      Double vehicleCost = readNullable(source, DOUBLE_ADAPTER);
      Integer depositPayment = readNullable(source, INTEGER_ADAPTER);
      Integer weeklyPayment = readNullable(source, INTEGER_ADAPTER);
      FinanceTerm term = readNullable(source, FINANCE_TERM_ENUM_ADAPTER);
      Double interestRate = readNullable(source, DOUBLE_ADAPTER);
      Double establishmentFee = readNullable(source, DOUBLE_ADAPTER);
      Double monthlyFee = readNullable(source, DOUBLE_ADAPTER);
      Integer totalPayment = readNullable(source, INTEGER_ADAPTER);
      Integer financePayment = readNullable(source, INTEGER_ADAPTER);
      Boolean isPersonalised = readNullable(source, BOOLEAN_ADAPTER);
      // The two URL strings come straight from STRING_ADAPTER with no presence marker, just as
      // they are written.
      String applicationFormUri = STRING_ADAPTER.readFromParcel(source);
      String termsAndFeesUrl = STRING_ADAPTER.readFromParcel(source);
      Double ppsrFee = readNullable(source, DOUBLE_ADAPTER);
      // On both sides, the RootModel values follow ppsrFee.
      String request = STRING_ADAPTER.readFromParcel(source);
      String errorDescription = STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      // The object is built with the no-argument constructor and populated through setters, so
      // every value read above needs a public setter on ConsumerFinance or RootModel.
      ConsumerFinance copy = new ConsumerFinance();
      copy.setVehicleCost(vehicleCost);
      copy.setDepositPayment(depositPayment);
      copy.setWeeklyPayment(weeklyPayment);
      copy.setTerm(term);
      copy.setInterestRate(interestRate);
      copy.setEstablishmentFee(establishmentFee);
      copy.setMonthlyFee(monthlyFee);
      copy.setTotalPayment(totalPayment);
      copy.setFinancePayment(financePayment);
      copy.setPersonalised(isPersonalised);
      copy.setApplicationFormUri(applicationFormUri);
      copy.setTermsAndFeesUrl(termsAndFeesUrl);
      copy.setPpsrFee(ppsrFee);
      copy.setRequest(request);
      copy.setErrorDescription(errorDescription);
      copy.setError(error);
      return copy;
    }

    @Override
    public ConsumerFinance[] newArray(int size) {
      return new ConsumerFinance[size];
    }
  };

  // The write order must stay identical to the read order in CREATOR. For example, swapping
  // interestRate and establishmentFee here alone would silently exchange their values after a
  // round trip, because both are doubles read through the same adapter.
  static void writeToParcel(ConsumerFinance value, Parcel dest, int flags) {
    writeNullable(value.getVehicleCost(), dest, flags, DOUBLE_ADAPTER);
    writeNullable(value.getDepositPayment(), dest, flags, INTEGER_ADAPTER);
    writeNullable(value.getWeeklyPayment(), dest, flags, INTEGER_ADAPTER);
    writeNullable(value.getTerm(), dest, flags, FINANCE_TERM_ENUM_ADAPTER);
    writeNullable(value.getInterestRate(), dest, flags, DOUBLE_ADAPTER);
    writeNullable(value.getEstablishmentFee(), dest, flags, DOUBLE_ADAPTER);
    writeNullable(value.getMonthlyFee(), dest, flags, DOUBLE_ADAPTER);
    writeNullable(value.getTotalPayment(), dest, flags, INTEGER_ADAPTER);
    writeNullable(value.getFinancePayment(), dest, flags, INTEGER_ADAPTER);
    writeNullable(value.isPersonalised(), dest, flags, BOOLEAN_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getApplicationFormUri(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getTermsAndFeesUrl(), dest, flags);
    writeNullable(value.getPpsrFee(), dest, flags, DOUBLE_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
