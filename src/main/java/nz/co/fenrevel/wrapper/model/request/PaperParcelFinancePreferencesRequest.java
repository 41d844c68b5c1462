/*
 * Parcels a FinancePreferencesRequest as its finance term followed by an int deposit. The term
 * goes through an enum adapter bound to FinanceTerm. createFromParcel reads both values in write
 * order and hands them to the two-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.FinanceTerm;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;

final class PaperParcelFinancePreferencesRequest {
  static final Parcelable.Creator<FinancePreferencesRequest> CREATOR =
      new Parcelable.Creator<FinancePreferencesRequest>() {
        @Override public FinancePreferencesRequest createFromParcel(Parcel source) {
          TypeAdapter<FinanceTerm> term$1 = FINANCE_TERM_ENUM_ADAPTER;
          FinanceTerm term = term$1.readFromParcel(source);
          int deposit = source.readInt();
          return new FinancePreferencesRequest(
                term,
                deposit
          );
        }

        @Override public FinancePreferencesRequest[] newArray(int size) {
          return new FinancePreferencesRequest[size];
        }
      };

  /**
   * Both methods share this adapter. CREATOR's method only reads the field when it is called,
   * which is after class initialisation, so declaring it below CREATOR causes no null.
   */
  static final TypeAdapter<FinanceTerm> FINANCE_TERM_ENUM_ADAPTER = new EnumAdapter<FinanceTerm>(FinanceTerm.class);

  static void writeToParcel(FinancePreferencesRequest source, Parcel dest, int flags) {
    TypeAdapter<FinanceTerm> term$2 = FINANCE_TERM_ENUM_ADAPTER;
    FinanceTerm term = source.getTerm();
    term$2.writeToParcel(term, dest, flags);
    int deposit = source.getDeposit();
    dest.writeInt(deposit);
  }
}
