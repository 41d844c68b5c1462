/*
 * Writes a SalaryValueListResponse to a Parcel: a nullable list of SalaryValue entries, then the
 * request string, the error description and the error object. The list is the only constructor
 * argument, so it is read first. The other three come back through setters in the order
 * writeToParcel wrote them. SALARY_VALUE_LIST_ADAPTER relies on SALARY_VALUE_PARCELABLE_ADAPTER,
 * so that adapter is declared above it.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelSalaryValueListResponse {
  static final TypeAdapter<SalaryValue> SALARY_VALUE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<SalaryValue>> SALARY_VALUE_LIST_ADAPTER =
      new ListAdapter<>(SALARY_VALUE_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<SalaryValueListResponse> CREATOR =
      new Parcelable.Creator<SalaryValueListResponse>() {
        @Override
        public SalaryValueListResponse createFromParcel(Parcel source) {
          // readNullable checks the marker written by writeNullable before it calls the list
          // adapter, and returns null when the list was absent.
          SalaryValueListResponse salaryValueListResponse1 = new SalaryValueListResponse(
              Utils.<List<SalaryValue>>readNullable(source, SALARY_VALUE_LIST_ADAPTER));
          salaryValueListResponse1.setRequest(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
          salaryValueListResponse1.setErrorDescription(
              StaticAdapters.STRING_ADAPTER.readFromParcel(source));
          // The error object is the last value written, so it is read last.
          salaryValueListResponse1.setError(REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source));
          return salaryValueListResponse1;
        }

        @Override
        public SalaryValueListResponse[] newArray(int size) {
          return new SalaryValueListResponse[size];
        }
      };

  /**
   * Results come first, then the three request fields. Any change here must be made in
   * createFromParcel as well.
   */
  static void writeToParcel(SalaryValueListResponse value, Parcel dest, int flags) {
    Utils.writeNullable(value.getResults(), dest, flags, SALARY_VALUE_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
